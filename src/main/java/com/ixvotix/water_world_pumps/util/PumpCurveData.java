/*
 * Holds a JSON array of pump records and turns each one into database rows. Gson parses the array
 * into one string map per object. For each map, importPumps first inserts an empty Pump and
 * PumpMotor so both have ids, fills them from the named keys, and writes every other key as a
 * PumpCapacity point tied to the pump's id. It saves both rows at the end. All three DAOs must
 * belong to one open database, and Data's series names must already match the "Type" values.
 */
package com.ixvotix.water_world_pumps.util;

import android.util.Log;

import com.ixvotix.water_world_pumps.data.database.dao.PumpCapacityDao;
import com.ixvotix.water_world_pumps.data.database.dao.PumpDao;
import com.ixvotix.water_world_pumps.data.database.dao.PumpMotorDao;
import com.ixvotix.water_world_pumps.data.database.internal.Data;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpMotor;
import com.ixvotix.water_world_pumps.pump.PumpSerie;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Seeds the Varuna pumps (series 8 to 21 of Data) in PumpDataLoader's JSON form.
 * PLACEHOLDER FIGURES: the first commit holds no Varuna data, so every pump below (one per
 * series, stage count, KW, HP, volt and the four flow/pressure points) is made up and must be
 * replaced by the producer's figures. "Type" must equal a series name in Data.pumpSeries.
 */
public class PumpCurveData {

    /**
     * Each object has fixed keys plus flow keys whose values are pressures. For example, "4VP 3"
     * yields the points (0, 100), (1.5, 90), (3, 70) and (4.5, 40). A key that is neither a listed
     * field nor a number makes the import stop at that object.
     */
    public static String pumpDataSet = "[\n" +
            " {\"Type\": \"4VP 3\", \"Stage\": 10, \"KW\": 1.1, \"HP\": 1.5, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_4vp_3\", \"0\": 100, \"1.5\": 90, \"3\": 70, \"4.5\": 40},\n" +
            " {\"Type\": \"4VP 4\", \"Stage\": 10, \"KW\": 1.5, \"HP\": 2, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_4vp_4\", \"0\": 100, \"2\": 90, \"4\": 70, \"6\": 40},\n" +
            " {\"Type\": \"4VP 6\", \"Stage\": 10, \"KW\": 2.2, \"HP\": 3, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_4vp_6\", \"0\": 100, \"3\": 90, \"6\": 70, \"9\": 40},\n" +
            " {\"Type\": \"4VP 9\", \"Stage\": 10, \"KW\": 3, \"HP\": 4, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_4vp_9\", \"0\": 100, \"4.5\": 90, \"9\": 70, \"13.5\": 40},\n" +
            " {\"Type\": \"4VP 14\", \"Stage\": 10, \"KW\": 4, \"HP\": 5.5, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_4vp_14\", \"0\": 100, \"7\": 90, \"14\": 70, \"21\": 40},\n" +
            " {\"Type\": \"6VP 15\", \"Stage\": 10, \"KW\": 5.5, \"HP\": 7.5, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_6vp_15\", \"0\": 100, \"7.5\": 90, \"15\": 70, \"22.5\": 40},\n" +
            " {\"Type\": \"6VP 18\", \"Stage\": 10, \"KW\": 5.5, \"HP\": 7.5, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_6vp_18\", \"0\": 100, \"9\": 90, \"18\": 70, \"27\": 40},\n" +
            " {\"Type\": \"6VP 32\", \"Stage\": 10, \"KW\": 11, \"HP\": 15, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_6vp_32\", \"0\": 100, \"16\": 90, \"32\": 70, \"48\": 40},\n" +
            " {\"Type\": \"6VP 48\", \"Stage\": 10, \"KW\": 15, \"HP\": 20, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_6vp_48\", \"0\": 100, \"24\": 90, \"48\": 70, \"72\": 40},\n" +
            " {\"Type\": \"6VP 62\", \"Stage\": 10, \"KW\": 22, \"HP\": 30, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_6vp_62\", \"0\": 100, \"31\": 90, \"62\": 70, \"93\": 40},\n" +
            " {\"Type\": \"8VP 80\", \"Stage\": 10, \"KW\": 30, \"HP\": 40, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_8vp_80\", \"0\": 100, \"40\": 90, \"80\": 70, \"120\": 40},\n" +
            " {\"Type\": \"8VP 98\", \"Stage\": 10, \"KW\": 37, \"HP\": 50, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_8vp_98\", \"0\": 100, \"49\": 90, \"98\": 70, \"147\": 40},\n" +
            " {\"Type\": \"10VP 128\", \"Stage\": 10, \"KW\": 45, \"HP\": 60, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_10vp_128\", \"0\": 100, \"64\": 90, \"128\": 70, \"192\": 40},\n" +
            " {\"Type\": \"10VP 162\", \"Stage\": 10, \"KW\": 55, \"HP\": 75, \"Length\": -1, \"Volt\": \"380\", \"img\": \"varuna_10vp_162\", \"0\": 100, \"81\": 90, \"162\": 70, \"243\": 40}\n" +
            "]";

    /**
     * Same rows as PumpDataLoader.insertPumpData writes: per object one Pump, one PumpMotor and
     * one PumpCapacity per flow key, ids given by the database. Errors are logged, not thrown.
     */
    public static void importPumps(PumpDao pumpDao, PumpCapacityDao pumpCapacityDao, PumpMotorDao pumpMotorDao) {
        try {
            // Gson reads each JSON number as its own text into the String values, so "Stage": 10
            // arrives as "10" and "KW": 1.1 as "1.1". Fields that need a number parse it back with
            // Double.valueOf.
            List<HashMap<String, String>> pumpDataLines = new Gson().fromJson(pumpDataSet, new TypeToken<List<HashMap<String, String>>>() {
            }.getType());
            // The series are rebuilt from Data only to match names to ids. Nothing here writes
            // them.
            PumpSerie[] pumpSeries = new Data().pumpSeries;
            for (HashMap<String, String> pumpDataLine : pumpDataLines) {
                // insert returns the new row id and load reads the row back. This gives
                // pump.getId() a value before the default branch uses it as the foreign key of
                // each capacity row.
                Pump pump = pumpDao.load(pumpDao.insert(new Pump()));
                // Each pump gets its own new motor row, even when two objects share the same KW
                // and HP.
                PumpMotor pumpMotor = pumpMotorDao.load(pumpMotorDao.insert(new PumpMotor()));
                pump.setMotor(pumpMotor);
                // HashMap iteration does not follow the JSON order, so one pump's capacity rows
                // may be inserted in any order. Only their flow values keep the curve's order.
                for (Map.Entry<String, String> pumpDataEntry : pumpDataLine.entrySet()) {
                    String field = pumpDataEntry.getKey();
                    String value = pumpDataEntry.getValue();
                    // Keys match case-sensitively. Any key missing from the cases below goes to
                    // default, where Double.valueOf(field) throws on a non-number. The whole loop
                    // then ends in the catch, and pumps already written stay in the database.
                    switch (field) {
                        case "Stage":
                            // The "Stage" value becomes the pump's name as text, for example "10".
                            pump.setName(value);
                            break;
                        case "Type":
                            // The loop does not break, so if two series share a name the last one
                            // wins. If no name matches, the series id stays unset.
                            for (PumpSerie pumpSerie : pumpSeries) {
                                if (pumpSerie.getName().equals(value)) {
                                    pump.setSeriesId(pumpSerie.getId());
                                }
                            }
                            break;
                        case "Length":
                            // The value is stored as given; -1 becomes a head of -1.0.
                            pump.setHead(Double.valueOf(value));
                            break;
                        case "Volt":
                            pump.setDescription(value);
                            break;
                        case "img":
                            pump.setModel(value);
                            break;
                        case "HP":
                            pumpMotor.setHorsePower(Double.valueOf(value));
                            break;
                        case "KW":
                            pumpMotor.setPower(Double.valueOf(value));
                            break;
                        default:
                            // The key is the flow and the value is the pressure; for example,
                            // "1.5": "90" gives flow 1.5 and pressure 90. The null id lets the
                            // database assign one.
                            pumpCapacityDao.insert(new PumpCapacity(null, Double.valueOf(field), Double.valueOf(value), pump.getId()));
                            break;
                    }
                }
                // These saves write the fields set in the switch. The pump and motor rows were
                // only inserted empty at the top of the loop.
                pumpDao.save(pump);
                pumpMotorDao.save(pumpMotor);
            }
        } catch (Exception e) {
            // Any failure, such as a parse error or a DAO exception, is logged and ends the import
            // for all remaining objects.
            Log.e("TAG", "insert: ", e);
        }
    }
}
