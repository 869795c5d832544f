/*
 * Seeds the motor table from the JSON strings held in motorJsonBatches. Gson parses each batch
 * into a list of string-to-string maps. For each map a blank Motor is inserted and loaded back
 * through MotorDao, then each recognised key is copied onto it through its setter and the row is
 * saved again. Failures are caught and logged per batch, so a bad record stops only the rest of
 * its own batch while later batches still run. Nothing checks for existing rows, so each call adds
 * one new row per record.
 */
package com.ixvotix.water_world_pumps.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.ixvotix.water_world_pumps.data.database.dao.MotorDao;
import com.ixvotix.water_world_pumps.pump.Motor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MotorDataImporter {
	/**
	 * Batches are handled in array order, each inside its own pair of try blocks, so rows written
	 * before a failure stay in the table.
	 */
	public static void insertMotors(MotorDao motorDao){
		for (String batch :motorJsonBatches){
			// Starting from an empty list means a parse failure below leaves nothing to iterate,
			// and the batch is skipped after logging.
			List<HashMap<String, String>> motors = new ArrayList<>();
			try {
				 // Gson reads JSON numbers into the String map as their literal text, so "KW": 4
				 // becomes "4" and "Cstarting": 50.8 becomes "50.8"; the Double.valueOf calls
				 // below rely on that text.
				 motors = new Gson().fromJson(batch,
						( new TypeToken<List<HashMap<String,String>>>() {}).getType());
			} catch (Exception e) {
				// Parse errors are logged under the "Motor" tag and the empty list stays in place.
				Log.e("Motor", "insert: ", e);
			}
			try{
				// Each map becomes one new row, inserted before any field is read, so a record
				// that fails on its first field still leaves a blank row behind.
				for(HashMap<String,String> motorRecord :motors){
					// The value insert returns is passed straight to load, and the loaded Motor is
					// the instance every later setter and save acts on.
					Motor m = motorDao.load(motorDao.insert(new Motor()));
					
					// HashMap gives no fixed key order, so the order the setters run in varies;
					// each key touches a different field, so the finished row is the same either
					// way.
					for (Map.Entry<String,String> field: motorRecord.entrySet()){
						String key = field.getKey();
						String val = field.getValue();
						// Keys are matched case-sensitively against the JSON names; a key spelled
						// differently falls to default and is ignored.
						switch (key){
							case "name":
								// name is stored through setCode as text, without parsing.
								m.setCode(val);
								break;
							case "KW":
								// Double.valueOf turns the text into a Double, e.g. "5.5" to 5.5;
								// text that is not a number throws NumberFormatException, which
								// ends this batch at the outer catch.
								m.setPowerKw(Double.valueOf(val));
								break;
							case "HP":
								m.setPowerHp( Double.valueOf(val));
								break;
							case "volt":
								m.setVolt( Double.valueOf(val));
								break;
							case "RPM":
								m.setRpm(Double.valueOf(val));
								break;
							case "Cnormal":
								m.setNormalCurrent(Double.valueOf(val));
								break;
							case "Cstarting":
								m.setStartingCurrent(Double.valueOf(val));
								break;
							case "eff75":
								m.setEfficiency75(Double.valueOf(val));
								break;
							case "eff100":
								m.setEfficiency100(Double.valueOf(val));
								break;
							case "cos75":
								// Values are stored as written with no scaling, so "cos75": 69 is
								// saved as 69.0 and "eff100": 73 as 73.0.
								m.setCos75(Double.valueOf(val));
								break;
							case "cos100":
								m.setCos100(Double.valueOf(val));
								break;
							case "length":
								m.setLength(Double.valueOf( val));
								break;
							case "weight":
								// a missing weight is skipped without saving
								if (val.equals("-"))
									continue;
								m.setWeight(Double.valueOf(val));
								break;
							case "type":
								Long id;
								// The checks run in the order 6, 8, 10 and use contains, so "16"
								// would match the first branch and give 13; the type values in the
								// batches here are 6, 8 and 10, giving series ids 13, 14 and 15.
								if(val.contains("6"))
									id=13L;
								else if(val.contains("8"))
									id=14L;
								else if(val.contains("10"))
									id=15L;
								else break;
								// Reached only when a branch matched; on no match the else break
								// leaves the switch without setting an id, yet the save below
								// still runs because break, unlike continue, does not skip it.
								m.setSeriesId(id);
								break;
							case "Starting":
								// A value containing "Line" is stored unchanged; any other value
								// is replaced by the fixed "λ/Δ" label. None of the records here
								// carry a Starting or Cable key, so these two cases do not fire
								// for this data.
								m.setStartingMode(val.contains("Line")?val:"λ/Δ");
								break;
							case "Cable":
								// The cable text is kept exactly as given.
								m.setMotorCable(val);
								break;
							default:
								// continue skips the save for unknown keys, so only matched fields
								// cause a write.
								continue;
						}
						// Saving after every matched field means one write per recognised key: a
						// record with the fourteen keys used here is written fourteen times after
						// its insert, and a field that fails to parse leaves the earlier fields
						// already saved.
						motorDao.save(m);
					}
				}
			}catch (Exception e) {

				// One exception ends the whole batch: the current record keeps whatever was saved
				// so far, later records in this batch are not inserted, and the outer loop moves
				// to the next batch. A batch that Gson parses to null also lands here.
				Log.e("Motor", "insert: ", e);
			}
		}
	}
	/**
	 * Three JSON arrays, one per type value: 12 records with type 6, 10 with type 8 and 7 with
	 * type 10. Each record uses the same fourteen keys, with name as a string and every other
	 * value a JSON number.
	 */
	public static String[] motorJsonBatches = {
			"[\n" +
					" {\n" +
					"   \"name\": \"1306 XX 10\",\n" +
					"   \"KW\": 4,\n" +
					"   \"HP\": 5.5,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2790,\n" +
					"   \"Cnormal\": 10,\n" +
					"   \"Cstarting\": 38,\n" +
					"   \"eff75\": 73,\n" +
					"   \"eff100\": 73,\n" +
					"   \"cos75\": 69,\n" +
					"   \"cos100\": 83,\n" +
					"   \"length\": 699,\n" +
					"   \"weight\": 41,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 11\",\n" +
					"   \"KW\": 5.5,\n" +
					"   \"HP\": 7.5,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2800,\n" +
					"   \"Cnormal\": 13,\n" +
					"   \"Cstarting\": 50.8,\n" +
					"   \"eff75\": 75,\n" +
					"   \"eff100\": 78,\n" +
					"   \"cos75\": 68,\n" +
					"   \"cos100\": 84,\n" +
					"   \"length\": 728,\n" +
					"   \"weight\": 44,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 12\",\n" +
					"   \"KW\": 7.5,\n" +
					"   \"HP\": 10,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2811,\n" +
					"   \"Cnormal\": 16.7,\n" +
					"   \"Cstarting\": 64,\n" +
					"   \"eff75\": 82,\n" +
					"   \"eff100\": 82,\n" +
					"   \"cos75\": 68,\n" +
					"   \"cos100\": 83,\n" +
					"   \"length\": 808,\n" +
					"   \"weight\": 51,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 13\",\n" +
					"   \"KW\": 9.3,\n" +
					"   \"HP\": 12.5,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2861,\n" +
					"   \"Cnormal\": 20.4,\n" +
					"   \"Cstarting\": 78.1,\n" +
					"   \"eff75\": 83,\n" +
					"   \"eff100\": 82,\n" +
					"   \"cos75\": 69,\n" +
					"   \"cos100\": 84,\n" +
					"   \"length\": 850,\n" +
					"   \"weight\": 56,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 14\",\n" +
					"   \"KW\": 11,\n" +
					"   \"HP\": 15,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2831,\n" +
					"   \"Cnormal\": 23,\n" +
					"   \"Cstarting\": 88.1,\n" +
					"   \"eff75\": 84,\n" +
					"   \"eff100\": 84,\n" +
					"   \"cos75\": 73,\n" +
					"   \"cos100\": 86,\n" +
					"   \"length\": 901,\n" +
					"   \"weight\": 61,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 15\",\n" +
					"   \"KW\": 13,\n" +
					"   \"HP\": 17.5,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2841,\n" +
					"   \"Cnormal\": 27.8,\n" +
					"   \"Cstarting\": 106.8,\n" +
					"   \"eff75\": 83,\n" +
					"   \"eff100\": 84,\n" +
					"   \"cos75\": 71,\n" +
					"   \"cos100\": 85,\n" +
					"   \"length\": 961,\n" +
					"   \"weight\": 66,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 16\",\n" +
					"   \"KW\": 15,\n" +
					"   \"HP\": 20,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2861,\n" +
					"   \"Cnormal\": 32.4,\n" +
					"   \"Cstarting\": 124.7,\n" +
					"   \"eff75\": 83,\n" +
					"   \"eff100\": 83,\n" +
					"   \"cos75\": 70,\n" +
					"   \"cos100\": 85,\n" +
					"   \"length\": 1023,\n" +
					"   \"weight\": 73,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 17\",\n" +
					"   \"KW\": 18.5,\n" +
					"   \"HP\": 25,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2871,\n" +
					"   \"Cnormal\": 40.4,\n" +
					"   \"Cstarting\": 155.6,\n" +
					"   \"eff75\": 83,\n" +
					"   \"eff100\": 83,\n" +
					"   \"cos75\": 68,\n" +
					"   \"cos100\": 83,\n" +
					"   \"length\": 1056,\n" +
					"   \"weight\": 77,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 18\",\n" +
					"   \"KW\": 22,\n" +
					"   \"HP\": 30,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2881,\n" +
					"   \"Cnormal\": 46.9,\n" +
					"   \"Cstarting\": 180.5,\n" +
					"   \"eff75\": 85,\n" +
					"   \"eff100\": 85,\n" +
					"   \"cos75\": 69,\n" +
					"   \"cos100\": 84,\n" +
					"   \"length\": 1156,\n" +
					"   \"weight\": 88,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 19\",\n" +
					"   \"KW\": 26,\n" +
					"   \"HP\": 35,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2891,\n" +
					"   \"Cnormal\": 55.1,\n" +
					"   \"Cstarting\": 212.2,\n" +
					"   \"eff75\": 86,\n" +
					"   \"eff100\": 86,\n" +
					"   \"cos75\": 71,\n" +
					"   \"cos100\": 85,\n" +
					"   \"length\": 1267,\n" +
					"   \"weight\": 99,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 20\",\n" +
					"   \"KW\": 30,\n" +
					"   \"HP\": 40,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2901,\n" +
					"   \"Cnormal\": 62,\n" +
					"   \"Cstarting\": 240.2,\n" +
					"   \"eff75\": 85,\n" +
					"   \"eff100\": 85,\n" +
					"   \"cos75\": 70,\n" +
					"   \"cos100\": 84,\n" +
					"   \"length\": 1297,\n" +
					"   \"weight\": 104,\n" +
					"   \"type\": 6\n" +
					" },\n" +
					" {\n" +
					"   \"name\": \"1306 XX 21\",\n" +
					"   \"KW\": 37,\n" +
					"   \"HP\": 50,\n" +
					"   \"volt\": 400,\n" +
					"   \"RPM\": 2911,\n" +
					"   \"Cnormal\": 76.9,\n" +
					"   \"Cstarting\": 303.3,\n" +
					"   \"eff75\": 83,\n" +
					"   \"eff100\": 85,\n" +
					"   \"cos75\": 71,\n" +
					"   \"cos100\": 84,\n" +
					"   \"length\": 1397,\n" +
					"   \"weight\": 111,\n" +
					"   \"type\": 6\n" +
					" }\n" +
					"]"
			,"[\n" +
			" {\n" +
			"   \"name\": \"1308 XX 50\",\n" +
			"   \"KW\": 30,\n" +
			"   \"HP\": 40,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2865,\n" +
			"   \"Cnormal\": 59.3,\n" +
			"   \"Cstarting\": 229,\n" +
			"   \"eff75\": 84,\n" +
			"   \"eff100\": 84,\n" +
			"   \"cos75\": 76,\n" +
			"   \"cos100\": 87,\n" +
			"   \"length\": 1130,\n" +
			"   \"weight\": 132,\n" +
			"   \"type\": 8\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1308 XX 51\",\n" +
			"   \"KW\": 37,\n" +
			"   \"HP\": 50,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2875,\n" +
			"   \"Cnormal\": 71.4,\n" +
			"   \"Cstarting\": 276,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 76,\n" +
			"   \"cos100\": 87,\n" +
			"   \"length\": 1190,\n" +
			"   \"weight\": 141,\n" +
			"   \"type\": 8\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1308 XX 52\",\n" +
			"   \"KW\": 45,\n" +
			"   \"HP\": 60,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2875,\n" +
			"   \"Cnormal\": 86.8,\n" +
			"   \"Cstarting\": 336,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 76,\n" +
			"   \"cos100\": 87,\n" +
			"   \"length\": 1275,\n" +
			"   \"weight\": 155,\n" +
			"   \"type\": 8\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1308 XX 53\",\n" +
			"   \"KW\": 52,\n" +
			"   \"HP\": 70,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2865,\n" +
			"   \"Cnormal\": 99.2,\n" +
			"   \"Cstarting\": 383,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 78,\n" +
			"   \"cos100\": 88,\n" +
			"   \"length\": 1360,\n" +
			"   \"weight\": 173,\n" +
			"   \"type\": 8\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1308 XX 54\",\n" +
			"   \"KW\": 55,\n" +
			"   \"HP\": 75,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2865,\n" +
			"   \"Cnormal\": 107.4,\n" +
			"   \"Cstarting\": 415,\n" +
			"   \"eff75\": 84,\n" +
			"   \"eff100\": 84,\n" +
			"   \"cos75\": 78,\n" +
			"   \"cos100\": 88,\n" +
			"   \"length\": 1360,\n" +
			"   \"weight\": 173,\n" +
			"   \"type\": 8\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1308 XX 55\",\n" +
			"   \"KW\": 60,\n" +
			"   \"HP\": 80,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2865,\n" +
			"   \"Cnormal\": 115.7,\n" +
			"   \"Cstarting\": 447,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 76,\n" +
			"   \"cos100\": 87,\n" +
			"   \"length\": 1415,\n" +
			"   \"weight\": 188,\n" +
			"   \"type\": 8\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1308 XX 56\",\n" +
			"   \"KW\": 67,\n" +
			"   \"HP\": 90,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2865,\n" +
			"   \"Cnormal\": 129.3,\n" +
			"   \"Cstarting\": 499,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 76,\n" +
			"   \"cos100\": 87,\n" +
			"   \"length\": 1440,\n" +
			"   \"weight\": 189,\n" +
			"   \"type\": 8\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1308 XX 57\",\n" +
			"   \"KW\": 75,\n" +
			"   \"HP\": 100,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2865,\n" +
			"   \"Cnormal\": 144.7,\n" +
			"   \"Cstarting\": 559,\n" +
			"   \"eff75\": 85,\n" +
			"   \"eff100\": 85,\n" +
			"   \"cos75\": 78,\n" +
			"   \"cos100\": 88,\n" +
			"   \"length\": 1465,\n" +
			"   \"weight\": 198,\n" +
			"   \"type\": 8\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1308 XX 58\",\n" +
			"   \"KW\": 83,\n" +
			"   \"HP\": 111,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2860,\n" +
			"   \"Cnormal\": 156.3,\n" +
			"   \"Cstarting\": 604,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 76,\n" +
			"   \"cos100\": 87,\n" +
			"   \"length\": 1545,\n" +
			"   \"weight\": 213,\n" +
			"   \"type\": 8\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1308 XX 59\",\n" +
			"   \"KW\": 93,\n" +
			"   \"HP\": 125,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2835,\n" +
			"   \"Cnormal\": 177.5,\n" +
			"   \"Cstarting\": 686,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 76,\n" +
			"   \"cos100\": 87,\n" +
			"   \"length\": 1610,\n" +
			"   \"weight\": 215,\n" +
			"   \"type\": 8\n" +
			" }\n" +
			"]"
			,"[\n" +
			" {\n" +
			"   \"name\": \"1310 XX 70\",\n" +
			"   \"KW\": 83,\n" +
			"   \"HP\": 111,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2895,\n" +
			"   \"Cnormal\": 153,\n" +
			"   \"Cstarting\": 590,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 80,\n" +
			"   \"cos100\": 89,\n" +
			"   \"length\": 1444,\n" +
			"   \"weight\": 260,\n" +
			"   \"type\": 10\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1310 XX 71\",\n" +
			"   \"KW\": 93,\n" +
			"   \"HP\": 125,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2905,\n" +
			"   \"Cnormal\": 174,\n" +
			"   \"Cstarting\": 671,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 80,\n" +
			"   \"cos100\": 89,\n" +
			"   \"length\": 1504,\n" +
			"   \"weight\": 288,\n" +
			"   \"type\": 10\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1310 XX 72\",\n" +
			"   \"KW\": 110,\n" +
			"   \"HP\": 150,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2905,\n" +
			"   \"Cnormal\": 210,\n" +
			"   \"Cstarting\": 811,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 78,\n" +
			"   \"cos100\": 88,\n" +
			"   \"length\": 1584,\n" +
			"   \"weight\": 315,\n" +
			"   \"type\": 10\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1310 XX 73\",\n" +
			"   \"KW\": 130,\n" +
			"   \"HP\": 175,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2925,\n" +
			"   \"Cnormal\": 238,\n" +
			"   \"Cstarting\": 919,\n" +
			"   \"eff75\": 88,\n" +
			"   \"eff100\": 88,\n" +
			"   \"cos75\": 80,\n" +
			"   \"cos100\": 89,\n" +
			"   \"length\": 1684,\n" +
			"   \"weight\": 342,\n" +
			"   \"type\": 10\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1310 XX 74\",\n" +
			"   \"KW\": 150,\n" +
			"   \"HP\": 200,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2915,\n" +
			"   \"Cnormal\": 274,\n" +
			"   \"Cstarting\": 1059,\n" +
			"   \"eff75\": 87,\n" +
			"   \"eff100\": 87,\n" +
			"   \"cos75\": 80,\n" +
			"   \"cos100\": 89,\n" +
			"   \"length\": 1814,\n" +
			"   \"weight\": 374,\n" +
			"   \"type\": 10\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1310 XX 75\",\n" +
			"   \"KW\": 166,\n" +
			"   \"HP\": 225,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2905,\n" +
			"   \"Cnormal\": 309,\n" +
			"   \"Cstarting\": 1196,\n" +
			"   \"eff75\": 87,\n" +
			"   \"eff100\": 87,\n" +
			"   \"cos75\": 80,\n" +
			"   \"cos100\": 89,\n" +
			"   \"length\": 1894,\n" +
			"   \"weight\": 404,\n" +
			"   \"type\": 10\n" +
			" },\n" +
			" {\n" +
			"   \"name\": \"1310 XX 76\",\n" +
			"   \"KW\": 185,\n" +
			"   \"HP\": 250,\n" +
			"   \"volt\": 400,\n" +
			"   \"RPM\": 2905,\n" +
			"   \"Cnormal\": 349,\n" +
			"   \"Cstarting\": 1348,\n" +
			"   \"eff75\": 86,\n" +
			"   \"eff100\": 86,\n" +
			"   \"cos75\": 80,\n" +
			"   \"cos100\": 89,\n" +
			"   \"length\": 1894,\n" +
			"   \"weight\": 409,\n" +
			"   \"type\": 10\n" +
			" }\n" +
			"]"
	};
}
