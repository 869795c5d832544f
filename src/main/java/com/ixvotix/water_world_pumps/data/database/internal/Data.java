/*
 * Holds the fixed rows that DBOpenHelper.fillData writes into a new database, plus a static lookup
 * table. Each new Data builds its instance arrays afresh, and fillData inserts every element
 * through the matching DAO. The static arrays topColumn, leftColumn and tableBody are not inserted
 * by fillData; they are read by index.
 */
package com.ixvotix.water_world_pumps.data.database.internal;

import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.pump.MotorSeries;
import com.ixvotix.water_world_pumps.pump.Producer;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpMotor;
import com.ixvotix.water_world_pumps.pump.PumpSerie;

public class Data {
    /**
     * Twelve column headings for tableBody. Each PumpSerie below carries a value found in this
     * list, from 1.25 up to 6.
     */
    public static double topColumn [] = {0.5, 0.75, 1, 1.25, 1.5, 2, 2.5, 3, 3.5, 4, 5, 6};
    /**
     * Thirty-four row headings, rising from 0.6 to 300, to match tableBody's 34 rows of 12 cells.
     * Lookup example: leftColumn[7] is 3 and topColumn[5] is 2, so the cell is tableBody[7][5],
     * which is 0.544. In each row the non-zero cells form a single run with zeros around it, and
     * that run moves right as the row heading grows.
     */
    public static double leftColumn[] = {0.6, 0.9, 1.2, 1.5, 1.8, 2.1, 2.4, 3, 3.6, 4.2, 4.8, 5.4, 6, 7.5, 9,
            10.5, 12, 15, 18, 24, 30, 36, 42, 48, 54, 60, 75, 90, 105, 120, 150, 180, 240, 300};
    // One row per leftColumn value, one column per topColumn value
    public static double tableBody[][] = {
            {9.91, 2.407, 0.784, 0, 0, 0, 0, 0, 0, 0, 0, 0,},
            {20.11, 4.862, 1.57, 0.416, 0, 0, 0, 0, 0, 0, 0, 0,},
            {33.53, 8.035, 2.588, 0.677, 0.346, 0, 0, 0, 0, 0, 0, 0,},
            {49.93, 11.91, 3.834, 1.004, 0.51, 0, 0, 0, 0, 0, 0, 0,},
            {69.34, 16.5, 5.277, 1.379, 0.7, 0.223, 0, 0, 0, 0, 0, 0,},
            {91.54, 21.75, 6.949, 1.811, 0.914, 0.291, 0, 0, 0, 0, 0, 0,},
            {0, 27.66, 8.82, 2.29, 1.16, 0.368, 0, 0, 0, 0, 0, 0,},
            {0, 41.4, 13.14, 3.403, 1.719, 0.544, 0.159, 0, 0, 0, 0, 0,},
            {0, 57.74, 18.28, 4.718, 2.375, 0.751, 0.218, 0, 0, 0, 0, 0,},
            {0, 76.49, 24.18, 6.231, 3.132, 0.988, 0.287, 0.131, 0, 0, 0, 0,},
            {0, 0, 30.87, 7.94, 3.988, 1.254, 0.363, 0.164, 0, 0, 0, 0,},
            {0, 0, 38.3, 9.828, 4.927, 1.551, 0.449, 0.203, 0, 0, 0, 0,},
            {0, 0, 46.49, 11.9, 5.972, 1.875, 0.542, 0.244, 0.124, 0, 0, 0,},
            {0, 0, 70.41, 17.93, 8.967, 2.802, 0.809, 0.365, 0.185, 0.101, 0, 0,},
            {0, 0, 0, 25.11, 12.53, 3.903, 1.124, 0.506, 0.256, 0.14, 0, 0,},
            {0, 0, 0, 33.32, 16.66, 5.179, 1.488, 0.67, 0.338, 0.184, 0, 0,},
            {0, 0, 0, 42.75, 21.36, 6.624, 1.901, 0.855, 0.431, 0.234, 0.084, 0,},
            {0, 0, 0, 64.86, 32.32, 10.03, 2.86, 1.282, 0.646, 0.35, 0.126, 0,},
            {0, 0, 0, 0, 45.52, 14.04, 4.009, 1.792, 0.903, 0.488, 0.175, 0.074,},
            {0, 0, 0, 0, 78.17, 24.04, 6.828, 3.053, 1.53, 0.829, 0.294, 0.124,},
            {0, 0, 0, 0, 0, 36.71, 10.4, 4.622, 2.315, 1.254, 0.445, 0.187,},
            {0, 0, 0, 0, 0, 51.84, 14.62, 6.505, 3.261, 1.757, 0.623, 0.26,},
            {0, 0, 0, 0, 0, 0, 19.52, 8.693, 4.356, 2.345, 0.831, 0.347,},
            {0, 0, 0, 0, 0, 0, 25.2, 11.18, 5.582, 3.009, 1.066, 0.445,},
            {0, 0, 0, 0, 0, 0, 31.51, 13.97, 6.983, 3.762, 1.328, 0.555,},
            {0, 0, 0, 0, 0, 0, 38.43, 17.06, 8.521, 4.595, 1.616, 0.674,},
            {0, 0, 0, 0, 0, 0, 0, 26.1, 13.0, 7.01, 2.458, 1.027,},
            {0, 0, 0, 0, 0, 0, 0, 36.97, 18.42, 9.892, 3.468, 1.444,},
            {0, 0, 0, 0, 0, 0, 0, 0, 24.76, 13.3, 4.665, 1.934,},
            {0, 0, 0, 0, 0, 0, 0, 0, 31.94, 17.16, 5.995, 2.496,},
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 26.26, 9.216, 3.807,},
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 13.05, 5.417,},
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22.72, 8.926,},
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 14.42,},
    };

    /**
     * Ids start at 7 and are written as primary keys. The last argument repeats the id of the
     * producer each group is listed under: 2 for the Varuna rows and 4 for the Johntek rows.
     */
    public MotorSeries motorSeries[] = {
            //Varuna
            new MotorSeries(7L, "4 Oil lubricant", 2L),
            new MotorSeries(8L, "4 Water lubricant", 2L),
            new MotorSeries(9L, "6 Rewindable", 2L),
            new MotorSeries(10L, "8 Rewindable", 2L),
            new MotorSeries(11L, "9 Rewindable", 2L),
            new MotorSeries(12L, "10 Rewindable", 2L),

            // Johntek
            new MotorSeries(13L, "6", 4L),
            new MotorSeries(14L, "8", 4L),
            new MotorSeries(15L, "10", 4L),
    };

    /**
     * Empty, so fillData's loop inserts no motor from here; motorDao is then handed to MotorSeeder
     * and MotorDataImporter.
     */
    public Motor motors[] = {
    };
    /**
     * Ids 2 to 4 are the values the series arrays use in their last argument, and all three rows
     * share the same third value. fillData inserts these after both series arrays.
     */
    public Producer producers[] = {
            new Producer(2L, "Varuna", "varuna_white"),
            new Producer(3L, "Lion", "varuna_white"),
            new Producer(4L, "Johntek", "varuna_white"),
    };
    /**
     * The third argument is a value from topColumn, and the fourth is a producer id: 2 for Varuna,
     * 3 for Lion. Varuna's ids run from 8 to 21 without a gap, while Lion's go 22, 24 and on up to
     * 36, skipping the odd numbers.
     */
    public PumpSerie pumpSeries[] = {
            // Varuna series---------------------
            new PumpSerie(8L, "4VP 3", 1.25D, 2L),
            new PumpSerie(9L, "4VP 4", 1.25D, 2L),
            new PumpSerie(10L,"4VP 6", 1.5D, 2L),
            new PumpSerie(11L, "4VP 9", 2D, 2L),
            new PumpSerie(12L, "4VP 14", 2D, 2L),
            new PumpSerie(13L, "6VP 15", 2.5D, 2L),
            new PumpSerie(14L, "6VP 18", 2.5D, 2L),
            new PumpSerie(15L, "6VP 32", 3D, 2L),
            new PumpSerie(16L, "6VP 48", 4D, 2L),
            new PumpSerie(17L, "6VP 62", 4D, 2L),
            new PumpSerie(18L, "8VP 80", 5D, 2L),
            new PumpSerie(19L, "8VP 98", 5D, 2L),
            new PumpSerie(20L, "10VP 128", 6D, 2L),
            new PumpSerie(21L, "10VP 162", 6D, 2L),

            // Lion series---------------------
            new PumpSerie(22L, "4SD2", 1.25D, 3L),
            new PumpSerie(24L, "4SD3", 1.25D, 3L),
            new PumpSerie(26L, "4SD4", 1.25D, 3L),
            new PumpSerie(28L, "4SD6", 2D, 3L),
            new PumpSerie(30L, "4SD8", 2D, 3L),
            new PumpSerie(32L, "4SD10", 2D, 3L),
            new PumpSerie(34L, "4SD12", 2D, 3L),
            new PumpSerie(36L, "4SD16", 2D, 3L),
    };
    /**
     * Empty here; the pump-motor DAO that fillData passes to PumpCurveData and PumpDataLoader is
     * where such rows get written.
     */
    public PumpMotor pumpMotors[] = {
    };

    /**
     * Empty like pumpMotors; the capacity DAO goes to the same two loaders.
     */
    public PumpCapacity pumpCapacities[] = {
    };
    /**
     * Empty as well; pumpDao is passed to PumpCurveData and PumpDataLoader along with the other
     * two pump DAOs.
     */
    public Pump pumps[] = {
    };
}
