/*
 * Seeds the motor store from catalogue data held as JSON text in the static motorDataSets array.
 * insertMotors takes each string in array order and parses it with Gson into a list of
 * string-to-string maps, one map per motor. For each map it inserts an empty Motor through
 * MotorDao, loads it back, copies every recognised attribute onto it and saves it after each
 * attribute. Parsing and copying run in two separate try blocks for each string, so a failure is
 * logged and the loop moves on to the next string. Nothing here checks for rows that already
 * exist, so every call issues a fresh insert for every map.
 */
package com.ixvotix.water_world_pumps.util;

import android.util.Log;

import com.ixvotix.water_world_pumps.data.database.dao.MotorDao;
import com.ixvotix.water_world_pumps.pump.Motor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state. All of its work runs through the static insertMotors method, which
 * reads the static motorDataSets array.
 */
public class MotorSeeder {

    /**
     * Nine JSON array strings holding 70 motor objects in total. The arrays hold 9, 9, 13, 4, 4,
     * 2, 12, 10 and 7 objects, and each array lists its objects by rising HP. The first six use
     * the key "CNormal" and end each object with a "type" naming one of the six series phrases
     * that insertMotors recognises. The last three use "Cnormal", put "type" first, and carry type
     * codes that match none of those phrases. Key order inside an object has no effect, because
     * each object becomes a HashMap. Every object carries exactly the 13 keys the switch in
     * insertMotors handles.
     */
    public static String[] motorDataSets = {
            "[\n" +
                    " {\n" +
                    "   \"HP\": 0.5,\n" +
                    "   \"KW\": 0.37,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2840,\n" +
                    "   \"CNormal\": 1.1,\n" +
                    "   \"Cstarting\": 4.4,\n" +
                    "   \"eff75\": 64,\n" +
                    "   \"eff100\": 66,\n" +
                    "   \"cos75\": 0.69,\n" +
                    "   \"cos100\": 0.76,\n" +
                    "   \"length\": 328,\n" +
                    "   \"weight\": 6.8,\n" +
                    "   \"type\": \"Oil lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 0.75,\n" +
                    "   \"KW\": 0.55,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2830,\n" +
                    "   \"CNormal\": 1.6,\n" +
                    "   \"Cstarting\": 6,\n" +
                    "   \"eff75\": 67,\n" +
                    "   \"eff100\": 67,\n" +
                    "   \"cos75\": 0.72,\n" +
                    "   \"cos100\": 0.8,\n" +
                    "   \"length\": 328,\n" +
                    "   \"weight\": 6.8,\n" +
                    "   \"type\": \"Oil lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 1,\n" +
                    "   \"KW\": 0.75,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2850,\n" +
                    "   \"CNormal\": 2.1,\n" +
                    "   \"Cstarting\": 8.9,\n" +
                    "   \"eff75\": 68,\n" +
                    "   \"eff100\": 70,\n" +
                    "   \"cos75\": 0.7,\n" +
                    "   \"cos100\": 0.79,\n" +
                    "   \"length\": 363,\n" +
                    "   \"weight\": 8.2,\n" +
                    "   \"type\": \"Oil lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 1.5,\n" +
                    "   \"KW\": 1.1,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2820,\n" +
                    "   \"CNormal\": 3,\n" +
                    "   \"Cstarting\": 13.8,\n" +
                    "   \"eff75\": 72,\n" +
                    "   \"eff100\": 72,\n" +
                    "   \"cos75\": 0.73,\n" +
                    "   \"cos100\": 0.81,\n" +
                    "   \"length\": 403,\n" +
                    "   \"weight\": 9.4,\n" +
                    "   \"type\": \"Oil lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 2,\n" +
                    "   \"KW\": 1.5,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2840,\n" +
                    "   \"CNormal\": 3.9,\n" +
                    "   \"Cstarting\": 18.6,\n" +
                    "   \"eff75\": 72,\n" +
                    "   \"eff100\": 73,\n" +
                    "   \"cos75\": 0.72,\n" +
                    "   \"cos100\": 0.81,\n" +
                    "   \"length\": 468,\n" +
                    "   \"weight\": 12.9,\n" +
                    "   \"type\": \"Oil lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 3,\n" +
                    "   \"KW\": 2.2,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2815,\n" +
                    "   \"CNormal\": 5.8,\n" +
                    "   \"Cstarting\": 28.7,\n" +
                    "   \"eff75\": 75,\n" +
                    "   \"eff100\": 75,\n" +
                    "   \"cos75\": 0.72,\n" +
                    "   \"cos100\": 0.81,\n" +
                    "   \"length\": 498,\n" +
                    "   \"weight\": 13.5,\n" +
                    "   \"type\": \"Oil lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 4,\n" +
                    "   \"KW\": 3,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2785,\n" +
                    "   \"CNormal\": 6.4,\n" +
                    "   \"Cstarting\": 32,\n" +
                    "   \"eff75\": 73,\n" +
                    "   \"eff100\": 75,\n" +
                    "   \"cos75\": 0.73,\n" +
                    "   \"cos100\": 0.76,\n" +
                    "   \"length\": 498,\n" +
                    "   \"weight\": 13.5,\n" +
                    "   \"type\": \"Oil lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 5.5,\n" +
                    "   \"KW\": 4,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2785,\n" +
                    "   \"CNormal\": 9.7,\n" +
                    "   \"Cstarting\": 38,\n" +
                    "   \"eff75\": 72,\n" +
                    "   \"eff100\": 75,\n" +
                    "   \"cos75\": 0.73,\n" +
                    "   \"cos100\": 0.75,\n" +
                    "   \"length\": 498,\n" +
                    "   \"weight\": 13.5,\n" +
                    "   \"type\": \"Oil lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 7.5,\n" +
                    "   \"KW\": 5.5,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2810,\n" +
                    "   \"CNormal\": 13.7,\n" +
                    "   \"Cstarting\": 47,\n" +
                    "   \"eff75\": 72,\n" +
                    "   \"eff100\": 75,\n" +
                    "   \"cos75\": 0.73,\n" +
                    "   \"cos100\": 0.75,\n" +
                    "   \"length\": 598,\n" +
                    "   \"weight\": 22,\n" +
                    "   \"type\": \"Oil lubricant\"\n" +
                    " }\n" +
                    "]",

            "[\n" +
                    " {\n" +
                    "   \"HP\": 0.75,\n" +
                    "   \"KW\": 0.55,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2835,\n" +
                    "   \"CNormal\": 1.59,\n" +
                    "   \"Cstarting\": 6,\n" +
                    "   \"eff75\": 66,\n" +
                    "   \"eff100\": 67,\n" +
                    "   \"cos75\": 0.72,\n" +
                    "   \"cos100\": 0.81,\n" +
                    "   \"length\": 568,\n" +
                    "   \"weight\": 12.9,\n" +
                    "   \"type\": \"Water lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 1,\n" +
                    "   \"KW\": 0.75,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2845,\n" +
                    "   \"CNormal\": 2.11,\n" +
                    "   \"Cstarting\": 8.88,\n" +
                    "   \"eff75\": 67,\n" +
                    "   \"eff100\": 70,\n" +
                    "   \"cos75\": 0.71,\n" +
                    "   \"cos100\": 0.79,\n" +
                    "   \"length\": 603,\n" +
                    "   \"weight\": 16.9,\n" +
                    "   \"type\": \"Water lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 1.5,\n" +
                    "   \"KW\": 1.1,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2825,\n" +
                    "   \"CNormal\": 3,\n" +
                    "   \"Cstarting\": 13.7,\n" +
                    "   \"eff75\": 72,\n" +
                    "   \"eff100\": 73,\n" +
                    "   \"cos75\": 0.72,\n" +
                    "   \"cos100\": 0.81,\n" +
                    "   \"length\": 603,\n" +
                    "   \"weight\": 16.9,\n" +
                    "   \"type\": \"Water lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 2,\n" +
                    "   \"KW\": 1.5,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2845,\n" +
                    "   \"CNormal\": 3.91,\n" +
                    "   \"Cstarting\": 18.59,\n" +
                    "   \"eff75\": 72,\n" +
                    "   \"eff100\": 73,\n" +
                    "   \"cos75\": 0.72,\n" +
                    "   \"cos100\": 0.81,\n" +
                    "   \"length\": 623,\n" +
                    "   \"weight\": 20,\n" +
                    "   \"type\": \"Water lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 3,\n" +
                    "   \"KW\": 2.2,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2820,\n" +
                    "   \"CNormal\": 5.8,\n" +
                    "   \"Cstarting\": 28.68,\n" +
                    "   \"eff75\": 75,\n" +
                    "   \"eff100\": 75,\n" +
                    "   \"cos75\": 0.72,\n" +
                    "   \"cos100\": 0.81,\n" +
                    "   \"length\": 673,\n" +
                    "   \"weight\": 22.5,\n" +
                    "   \"type\": \"Water lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 4,\n" +
                    "   \"KW\": 3,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2810,\n" +
                    "   \"CNormal\": 8.5,\n" +
                    "   \"Cstarting\": 29.5,\n" +
                    "   \"eff75\": 67,\n" +
                    "   \"eff100\": 70,\n" +
                    "   \"cos75\": 0.78,\n" +
                    "   \"cos100\": 0.82,\n" +
                    "   \"length\": 743,\n" +
                    "   \"weight\": 24.8,\n" +
                    "   \"type\": \"Water lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 5.5,\n" +
                    "   \"KW\": 4,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2790,\n" +
                    "   \"CNormal\": 10.79,\n" +
                    "   \"Cstarting\": 32.29,\n" +
                    "   \"eff75\": 67,\n" +
                    "   \"eff100\": 71,\n" +
                    "   \"cos75\": 0.79,\n" +
                    "   \"cos100\": 0.83,\n" +
                    "   \"length\": 773,\n" +
                    "   \"weight\": 33.5,\n" +
                    "   \"type\": \"Water lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 7.5,\n" +
                    "   \"KW\": 5.5,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2785,\n" +
                    "   \"CNormal\": 14.79,\n" +
                    "   \"Cstarting\": 50.4,\n" +
                    "   \"eff75\": 73,\n" +
                    "   \"eff100\": 74,\n" +
                    "   \"cos75\": 0.79,\n" +
                    "   \"cos100\": 0.84,\n" +
                    "   \"length\": 913,\n" +
                    "   \"weight\": 36.2,\n" +
                    "   \"type\": \"Water lubricant\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 10,\n" +
                    "   \"KW\": 7.5,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2855,\n" +
                    "   \"CNormal\": 18,\n" +
                    "   \"Cstarting\": 61.1,\n" +
                    "   \"eff75\": 72,\n" +
                    "   \"eff100\": 73,\n" +
                    "   \"cos75\": 0.95,\n" +
                    "   \"cos100\": 0.92,\n" +
                    "   \"length\": 968,\n" +
                    "   \"weight\": 38.4,\n" +
                    "   \"type\": \"Water lubricant\"\n" +
                    " }\n" +
                    "]",

            "[\n" +
                    " {\n" +
                    "   \"HP\": 3,\n" +
                    "   \"KW\": 2.2,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2845,\n" +
                    "   \"CNormal\": 6.21,\n" +
                    "   \"Cstarting\": 217,\n" +
                    "   \"eff75\": 61,\n" +
                    "   \"eff100\": 62,\n" +
                    "   \"cos75\": 0.7,\n" +
                    "   \"cos100\": 0.72,\n" +
                    "   \"length\": 617,\n" +
                    "   \"weight\": 20,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 5.5,\n" +
                    "   \"KW\": 4,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2915,\n" +
                    "   \"CNormal\": 10.39,\n" +
                    "   \"Cstarting\": 47,\n" +
                    "   \"eff75\": 74,\n" +
                    "   \"eff100\": 76,\n" +
                    "   \"cos75\": 0.71,\n" +
                    "   \"cos100\": 0.77,\n" +
                    "   \"length\": 632,\n" +
                    "   \"weight\": 35,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 7.5,\n" +
                    "   \"KW\": 5.5,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2865,\n" +
                    "   \"CNormal\": 13.71,\n" +
                    "   \"Cstarting\": 47,\n" +
                    "   \"eff75\": 76,\n" +
                    "   \"eff100\": 76,\n" +
                    "   \"cos75\": 0.79,\n" +
                    "   \"cos100\": 0.83,\n" +
                    "   \"length\": 672,\n" +
                    "   \"weight\": 49,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 10,\n" +
                    "   \"KW\": 7.5,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2870,\n" +
                    "   \"CNormal\": 18.29,\n" +
                    "   \"Cstarting\": 58,\n" +
                    "   \"eff75\": 78,\n" +
                    "   \"eff100\": 78,\n" +
                    "   \"cos75\": 0.8,\n" +
                    "   \"cos100\": 0.83,\n" +
                    "   \"length\": 722,\n" +
                    "   \"weight\": 54,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 12.5,\n" +
                    "   \"KW\": 9.3,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2855,\n" +
                    "   \"CNormal\": 22,\n" +
                    "   \"Cstarting\": 75,\n" +
                    "   \"eff75\": 80,\n" +
                    "   \"eff100\": 79,\n" +
                    "   \"cos75\": 0.8,\n" +
                    "   \"cos100\": 0.83,\n" +
                    "   \"length\": 752,\n" +
                    "   \"weight\": 59,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 15,\n" +
                    "   \"KW\": 11,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2865,\n" +
                    "   \"CNormal\": 25.79,\n" +
                    "   \"Cstarting\": 98,\n" +
                    "   \"eff75\": 80,\n" +
                    "   \"eff100\": 78,\n" +
                    "   \"cos75\": 0.8,\n" +
                    "   \"cos100\": 0.84,\n" +
                    "   \"length\": 782,\n" +
                    "   \"weight\": 62,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 17.5,\n" +
                    "   \"KW\": 13,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2885,\n" +
                    "   \"CNormal\": 30.11,\n" +
                    "   \"Cstarting\": 117,\n" +
                    "   \"eff75\": 81,\n" +
                    "   \"eff100\": 80,\n" +
                    "   \"cos75\": 0.79,\n" +
                    "   \"cos100\": 0.83,\n" +
                    "   \"length\": 822,\n" +
                    "   \"weight\": 69,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 20,\n" +
                    "   \"KW\": 15,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2880,\n" +
                    "   \"CNormal\": 33.91,\n" +
                    "   \"Cstarting\": 140,\n" +
                    "   \"eff75\": 82,\n" +
                    "   \"eff100\": 81,\n" +
                    "   \"cos75\": 0.82,\n" +
                    "   \"cos100\": 0.85,\n" +
                    "   \"length\": 872,\n" +
                    "   \"weight\": 72,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 25,\n" +
                    "   \"KW\": 18.5,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2870,\n" +
                    "   \"CNormal\": 42.31,\n" +
                    "   \"Cstarting\": 171,\n" +
                    "   \"eff75\": 82,\n" +
                    "   \"eff100\": 81,\n" +
                    "   \"cos75\": 0.79,\n" +
                    "   \"cos100\": 0.84,\n" +
                    "   \"length\": 912,\n" +
                    "   \"weight\": 78,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 30,\n" +
                    "   \"KW\": 22,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2875,\n" +
                    "   \"CNormal\": 49.11,\n" +
                    "   \"Cstarting\": 217,\n" +
                    "   \"eff75\": 83,\n" +
                    "   \"eff100\": 84,\n" +
                    "   \"cos75\": 0.78,\n" +
                    "   \"cos100\": 0.83,\n" +
                    "   \"length\": 1042,\n" +
                    "   \"weight\": 80,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 35,\n" +
                    "   \"KW\": 26,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2890,\n" +
                    "   \"CNormal\": 57.49,\n" +
                    "   \"Cstarting\": 267,\n" +
                    "   \"eff75\": 84,\n" +
                    "   \"eff100\": 83,\n" +
                    "   \"cos75\": 0.79,\n" +
                    "   \"cos100\": 0.85,\n" +
                    "   \"length\": 1102,\n" +
                    "   \"weight\": 90,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 40,\n" +
                    "   \"KW\": 30,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2895,\n" +
                    "   \"CNormal\": 66.39,\n" +
                    "   \"Cstarting\": 329,\n" +
                    "   \"eff75\": 84,\n" +
                    "   \"eff100\": 83,\n" +
                    "   \"cos75\": 0.77,\n" +
                    "   \"cos100\": 0.84,\n" +
                    "   \"length\": 1222,\n" +
                    "   \"weight\": 102,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 50,\n" +
                    "   \"KW\": 37,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2890,\n" +
                    "   \"CNormal\": 82,\n" +
                    "   \"Cstarting\": 406,\n" +
                    "   \"eff75\": 83,\n" +
                    "   \"eff100\": 83,\n" +
                    "   \"cos75\": 0.79,\n" +
                    "   \"cos100\": 0.83,\n" +
                    "   \"length\": 1322,\n" +
                    "   \"weight\": 113,\n" +
                    "   \"type\": \"6 Rewindable\"\n" +
                    " }\n" +
                    "]",

            "[\n" +
                    " {\n" +
                    "   \"HP\": 40,\n" +
                    "   \"KW\": 30,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2885,\n" +
                    "   \"CNormal\": 63.1,\n" +
                    "   \"Cstarting\": 301,\n" +
                    "   \"eff75\": 84.4,\n" +
                    "   \"eff100\": 83.2,\n" +
                    "   \"cos75\": 0.88,\n" +
                    "   \"cos100\": 0.89,\n" +
                    "   \"length\": 1250,\n" +
                    "   \"weight\": 121,\n" +
                    "   \"type\": \"8 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 50,\n" +
                    "   \"KW\": 37,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2890,\n" +
                    "   \"CNormal\": 79.11,\n" +
                    "   \"Cstarting\": 377,\n" +
                    "   \"eff75\": 85.2,\n" +
                    "   \"eff100\": 84,\n" +
                    "   \"cos75\": 0.85,\n" +
                    "   \"cos100\": 0.87,\n" +
                    "   \"length\": 1320,\n" +
                    "   \"weight\": 138,\n" +
                    "   \"type\": \"8 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 60,\n" +
                    "   \"KW\": 45,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2895,\n" +
                    "   \"CNormal\": 92.9,\n" +
                    "   \"Cstarting\": 490,\n" +
                    "   \"eff75\": 86.5,\n" +
                    "   \"eff100\": 85.2,\n" +
                    "   \"cos75\": 0.85,\n" +
                    "   \"cos100\": 0.88,\n" +
                    "   \"length\": 1320,\n" +
                    "   \"weight\": 165,\n" +
                    "   \"type\": \"8 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 75,\n" +
                    "   \"KW\": 55,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2910,\n" +
                    "   \"CNormal\": 115,\n" +
                    "   \"Cstarting\": 625,\n" +
                    "   \"eff75\": 86.8,\n" +
                    "   \"eff100\": 85.7,\n" +
                    "   \"cos75\": 0.84,\n" +
                    "   \"cos100\": 0.88,\n" +
                    "   \"length\": 1380,\n" +
                    "   \"weight\": 205,\n" +
                    "   \"type\": \"8 Rewindable\"\n" +
                    " }\n" +
                    "]",

            "[\n" +
                    " {\n" +
                    "   \"HP\": 60,\n" +
                    "   \"KW\": 45,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2905,\n" +
                    "   \"CNormal\": 93.1,\n" +
                    "   \"Cstarting\": 490,\n" +
                    "   \"eff75\": 86.2,\n" +
                    "   \"eff100\": 85.3,\n" +
                    "   \"cos75\": 0.87,\n" +
                    "   \"cos100\": 0.89,\n" +
                    "   \"length\": 1235,\n" +
                    "   \"weight\": 165,\n" +
                    "   \"type\": \"9 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 75,\n" +
                    "   \"KW\": 55,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2910,\n" +
                    "   \"CNormal\": 114,\n" +
                    "   \"Cstarting\": 624,\n" +
                    "   \"eff75\": 87,\n" +
                    "   \"eff100\": 85.6,\n" +
                    "   \"cos75\": 0.85,\n" +
                    "   \"cos100\": 0.89,\n" +
                    "   \"length\": 1365,\n" +
                    "   \"weight\": 262,\n" +
                    "   \"type\": \"9 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 100,\n" +
                    "   \"KW\": 75,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2905,\n" +
                    "   \"CNormal\": 153,\n" +
                    "   \"Cstarting\": 891,\n" +
                    "   \"eff75\": 87.2,\n" +
                    "   \"eff100\": 85.8,\n" +
                    "   \"cos75\": 0.85,\n" +
                    "   \"cos100\": 0.88,\n" +
                    "   \"length\": 1505,\n" +
                    "   \"weight\": 300,\n" +
                    "   \"type\": \"9 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 125,\n" +
                    "   \"KW\": 93,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2905,\n" +
                    "   \"CNormal\": 187,\n" +
                    "   \"Cstarting\": 1185,\n" +
                    "   \"eff75\": 88.5,\n" +
                    "   \"eff100\": 87.7,\n" +
                    "   \"cos75\": 0.84,\n" +
                    "   \"cos100\": 0.87,\n" +
                    "   \"length\": 1505,\n" +
                    "   \"weight\": 300,\n" +
                    "   \"type\": \"9 Rewindable\"\n" +
                    " }\n" +
                    "]",

            "[\n" +
                    " {\n" +
                    "   \"HP\": 150,\n" +
                    "   \"KW\": 110,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2905,\n" +
                    "   \"CNormal\": 236,\n" +
                    "   \"Cstarting\": 1096,\n" +
                    "   \"eff75\": 86,\n" +
                    "   \"eff100\": 85,\n" +
                    "   \"cos75\": 0.82,\n" +
                    "   \"cos100\": 0.86,\n" +
                    "   \"length\": 1636,\n" +
                    "   \"weight\": 306,\n" +
                    "   \"type\": \"10 Rewindable\"\n" +
                    " },\n" +
                    " {\n" +
                    "   \"HP\": 200,\n" +
                    "   \"KW\": 150,\n" +
                    "   \"volt\": 380,\n" +
                    "   \"RPM\": 2910,\n" +
                    "   \"CNormal\": 306,\n" +
                    "   \"Cstarting\": 1501,\n" +
                    "   \"eff75\": 88,\n" +
                    "   \"eff100\": 87,\n" +
                    "   \"cos75\": 0.84,\n" +
                    "   \"cos100\": 0.87,\n" +
                    "   \"length\": 1911,\n" +
                    "   \"weight\": 357,\n" +
                    "   \"type\": \"10 Rewindable\"\n" +
                    " }\n" +
                    "]",

            "[\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 10\",\n" +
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
                    "   \"weight\": 41\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 11\",\n" +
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
                    "   \"weight\": 44\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 12\",\n" +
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
                    "   \"weight\": 51\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 13\",\n" +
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
                    "   \"weight\": 56\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 14\",\n" +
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
                    "   \"weight\": 61\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 15\",\n" +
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
                    "   \"weight\": 66\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 16\",\n" +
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
                    "   \"weight\": 73\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 17\",\n" +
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
                    "   \"weight\": 77\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 18\",\n" +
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
                    "   \"weight\": 88\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 19\",\n" +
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
                    "   \"weight\": 99\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 20\",\n" +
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
                    "   \"weight\": 104\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1306 XX 21\",\n" +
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
                    "   \"weight\": 111\n" +
                    " }\n" +
                    "]",

            "[\n" +
                    " {\n" +
                    "   \"type\": \"1308 XX 50\",\n" +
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
                    "   \"weight\": 132\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1308 XX 51\",\n" +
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
                    "   \"weight\": 141\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1308 XX 52\",\n" +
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
                    "   \"weight\": 155\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1308 XX 53\",\n" +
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
                    "   \"weight\": 173\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1308 XX 54\",\n" +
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
                    "   \"weight\": 173\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1308 XX 55\",\n" +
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
                    "   \"weight\": 188\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1308 XX 56\",\n" +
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
                    "   \"weight\": 189\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1308 XX 57\",\n" +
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
                    "   \"weight\": 198\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1308 XX 58\",\n" +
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
                    "   \"weight\": 213\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1308 XX 59\",\n" +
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
                    "   \"weight\": 215\n" +
                    " }\n" +
                    "]",

            "[\n" +
                    " {\n" +
                    "   \"type\": \"1310 XX 70\",\n" +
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
                    "   \"weight\": 260\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1310 XX 71\",\n" +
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
                    "   \"weight\": 288\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1310 XX 72\",\n" +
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
                    "   \"weight\": 315\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1310 XX 73\",\n" +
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
                    "   \"weight\": 342\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1310 XX 74\",\n" +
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
                    "   \"weight\": 374\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1310 XX 75\",\n" +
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
                    "   \"weight\": 404\n" +
                    " },\n" +
                    " {\n" +
                    "   \"type\": \"1310 XX 76\",\n" +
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
                    "   \"weight\": 409\n" +
                    " }\n" +
                    "]"
    };

    /**
     * Turns every object in motorDataSets into one stored Motor. For the shown data, one call
     * makes 70 inserts, 70 loads and 70 × 13 = 910 saves, because all 13 keys of each object reach
     * a save. That includes "type" on the last three arrays, where the series stays unset.
     * motorDao must not be null. If it is, the first insert throws inside the second try block,
     * the error is logged, and the same happens again for each of the nine strings. Errors are
     * only logged, never rethrown, so the caller cannot tell whether all rows were written.
     */
    public static void insertMotors(MotorDao motorDao) {
        // Strings are handled in array order, and objects inside a string in JSON array order,
        // because the parsed List keeps that order. So rows are inserted in the same sequence as
        // the data is written.
        for (String data : motorDataSets) {
            // Starts as an empty list, not null. If parsing throws, the second block then loops
            // over nothing instead of failing on a null reference, and that data set simply
            // produces no motors.
            List<HashMap<String, String>> motorHashMapList = new ArrayList<>();
            try {
                // A new Gson instance is built for each data set. It holds no state between
                // strings, so one instance created before the loop would produce the same results.
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the full generic type
                // List<HashMap<String, String>>, which erasure would otherwise lose. Declaring the
                // map values as String makes Gson return numeric JSON tokens as their literal
                // text. For example, 0.5 comes back as "0.5" and 380 as "380", and Double.valueOf
                // parses that text later.
                Type mapType = new TypeToken<List<HashMap<String, String>>>() {}.getType();
                // Malformed JSON makes Gson throw an unchecked parse exception. The catch below
                // picks it up, and the assignment never happens, so the list stays empty.
                motorHashMapList = gson.fromJson(data, mapType);
            } catch (Exception e) {
                // Logs under the tag "Motor" and carries on. The second try block still runs, but
                // over the empty list, so a string that fails to parse is skipped whole without
                // stopping the other strings.
                Log.e("Motor", "insert: ", e);
            }

            // Covers the whole data set, not a single motor. One exception ends work on the
            // remaining objects of this string. Motors already inserted and saved stay as they
            // are, including a partly filled one. The outer loop then continues with the next
            // string.
            try {
                // Each map is one JSON object. Its keys are exactly as written in the data, with
                // case kept, and its values are the literal text of each JSON value.
                for (HashMap<String, String> motorAttrs : motorHashMapList) {
                    // The value returned by insert goes straight into load, and the loaded object
                    // is what the setters fill and what save receives. A blank Motor is stored
                    // first, so the row exists before any attribute is known. If load returned
                    // null, the first setter would throw, and the rest of this data set would be
                    // abandoned through the catch below.
                    Motor motor = motorDao.load(motorDao.insert(new Motor()));
                    // HashMap gives no fixed iteration order, so attributes are applied in no set
                    // sequence. The result does not depend on that order: each recognised key
                    // writes its own field, and the two current spellings never appear together in
                    // one shown object.
                    for (Map.Entry<String, String> attr : motorAttrs.entrySet()) {
                        String key = attr.getKey();
                        String value = attr.getValue();
                        // A string switch matches keys exactly and is case-sensitive. That is why
                        // both "CNormal" and "Cnormal" need their own case label. Any other
                        // spelling falls to the default branch and is dropped.
                        switch (key) {
                            // Power in kW is parsed from its text form. For example, "0.37"
                            // becomes 0.37 and "30" becomes 30.0. Text that is not a number throws
                            // NumberFormatException, which ends this data set through the catch
                            // below.
                            case "KW": motor.setPowerKw(Double.valueOf(value)); break;
                            // HP feeds two fields. It sets the horsepower, and it also builds the
                            // motor's code from the parsed double rather than from the raw text.
                            case "HP":
                                // Parsing first means the code gets Double's formatting, not the
                                // JSON text. "1" gives 1.0, and "0.5" stays 0.5.
                                Double hp   = Double.valueOf(value);
                                motor.setPowerHp(hp);
                                // The code is Double's string form. HP 1 becomes "1.0", HP 0.5
                                // stays "0.5", and HP 111 becomes "111.0". Motors with equal HP
                                // share a code. For example, the 3 HP entries in the first three
                                // arrays all get "3.0".
                                motor.setCode(String.valueOf(hp));
                                break;
                            // Voltage is parsed as a double. The first six arrays give 380 and the
                            // last three give 400, stored as 380.0 and 400.0.
                            case "volt": motor.setVolt(Double.valueOf(value)); break;
                            // Speed is parsed the same way. "2840" becomes 2840.0.
                            case "RPM": motor.setRpm(Double.valueOf(value)); break;
                            // Both spellings fall through to the same setter. The first six arrays
                            // use "CNormal" and the last three use "Cnormal", so every shown
                            // object sets its normal current once.
                            case "CNormal":
                            case "Cnormal": motor.setNormalCurrent(Double.valueOf(value)); break;
                            // Starting current is parsed from text. For example, "4.4" becomes
                            // 4.4, and whole numbers such as "217" become 217.0.
                            case "Cstarting": motor.setStartingCurrent(Double.valueOf(value)); break;
                            // The 75% efficiency value is stored exactly as parsed. "64" becomes
                            // 64.0 and "84.4" becomes 84.4, with no scaling here.
                            case "eff75": motor.setEfficiency75(Double.valueOf(value)); break;
                            // The 100% efficiency value is handled the same way as the 75% one:
                            // parsed and stored unchanged.
                            case "eff100": motor.setEfficiency100(Double.valueOf(value)); break;
                            // The value is passed through Double.valueOf unchanged. "0.69" is
                            // stored as 0.69 and "69" as 69.0, and no conversion is applied here.
                            case "cos75": motor.setCos75(Double.valueOf(value)); break;
                            // Parsed and stored unchanged, like cos75. "0.76" becomes 0.76 and
                            // "83" becomes 83.0.
                            case "cos100": motor.setCos100(Double.valueOf(value)); break;
                            // Length is parsed as a double. "328" becomes 328.0.
                            case "length": motor.setLength(Double.valueOf(value)); break;
                            // The continue in this case jumps to the next map entry, so it skips
                            // the save that follows the switch. A break would still save.
                            case "weight":
                                // "-" marks an unknown weight; nothing is saved for it
                                if (value.equals("-")) continue;
                                // Any weight text other than "-" must parse as a number. "6.8"
                                // becomes 6.8 and "22" becomes 22.0. Other text throws, which ends
                                // the rest of this data set.
                                motor.setWeight(Double.valueOf(value));
                                break;
                            // Maps the free-text type to a fixed series id by substring search,
                            // not by exact match.
                            case "type":
                                Long typeId;
                                // The checks run top to bottom and the first phrase contained in
                                // the value wins, so adding a phrase that is a substring of
                                // another one makes their order matter. For example, "Oil
                                // lubricant" gives 7 and "6 Rewindable" gives 9. A value that
                                // matches none of the phrases, such as "1306 XX 10", reaches the
                                // final else, where break leaves the switch without setting a
                                // series. The save after the switch still runs for that entry.
                                if (value.contains("Oil lubricant")) typeId = 7L;
                                else if (value.contains("Water lubricant")) typeId = 8L;
                                else if (value.contains("6 Rewindable")) typeId = 9L;
                                else if (value.contains("8 Rewindable")) typeId = 10L;
                                else if (value.contains("9 Rewindable")) typeId = 11L;
                                else if (value.contains("10 Rewindable")) typeId = 12L;
                                else break;
                                // Only reached when one of the phrases matched, so motors from the
                                // last three arrays keep whatever series value a new Motor starts
                                // with.
                                motor.setSeriesId(typeId);
                                break;
                            // The cable text is copied as-is, with no parsing, so any string is
                            // accepted and then saved.
                            case "Cable":
                                motor.setMotorCable(value);
                                break;
                            case "Starting":
                                // contains is case-sensitive. "Line" or "Direct Line" is kept as
                                // written, while "line", "Star Delta" or an empty string is
                                // replaced with "λ/Δ". So only two kinds of value come out: text
                                // containing "Line", or the fixed symbol.
                                if (!value.contains("Line")) value = "λ/Δ";
                                // Stores either the original text that contains "Line" or the
                                // substituted "λ/Δ".
                                motor.setStartingMode(value);
                                break;
                            // Unrecognised keys go to the next entry without calling save, so an
                            // extra key in the data causes no write and no error.
                            default: continue;
                        }
                        // Runs once for each recognised attribute, not once per motor. Each object
                        // therefore persists its row up to 13 times as fields fill in. If a later
                        // attribute throws, the row keeps the fields saved before that point.
                        motorDao.save(motor);
                    }
                }
            } catch (Exception e) {
                // Logs with the same tag as the parse failure. The remaining objects of this
                // string are skipped, rows already saved stay, and the outer loop goes on to the
                // next data set.
                Log.e("Motor", "insert: ", e);
            }
        }
    }
}
