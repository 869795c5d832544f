/*
 * Looks up the friction figure by scanning Data.topColumn for an exact match of the pipe size,
 * then walking Data.leftColumn for the flow. An exact row match returns that cell, and a flow
 * strictly between two neighbouring rows is interpolated from their two cells. The bracket test
 * relies on Data.leftColumn rising row by row.
 */
package com.ixvotix.water_world_pumps.util;

import com.ixvotix.water_world_pumps.data.database.internal.Data;

/**
 * Pipe friction loss from Data's table, in percent (m per 100 m of pipe).
 */
public class PipeResistanceCalculator {

    /**
     * flow in m3/h, pipeInch one of Data.topColumn. Linear between the leftColumn rows; 0 for a
     * size not in topColumn, a flow outside leftColumn, or a pair the table has no figure for.
     * For example, 0.6 m3/h in 0.5 inch gives 9.91.
     */
    public static double calculate(double flow, double pipeInch) {
        for (int j = 0; j < Data.topColumn.length; j++) {
            // Sizes are compared with exact double equality, so a caller must pass a value equal
            // to a topColumn entry, such as 0.5.
            if (Data.topColumn[j] != pipeInch) {
                continue;
            }
            for (int i = 0; i < Data.leftColumn.length; i++) {
                if (flow == Data.leftColumn[i]) {
                    return Data.tableBody[i][j];
                }
                // The i + 1 bound stops the last row from reading past the table. A flow above the
                // last row never brackets, so it falls through to 0.
                if (i + 1 < Data.leftColumn.length && flow > Data.leftColumn[i] && flow < Data.leftColumn[i + 1]) {
                    double low = Data.tableBody[i][j];
                    double high = Data.tableBody[i + 1][j];
                    // If either neighbour is 0, the method returns 0 instead of blending a real
                    // figure with the empty one.
                    if (low == 0 || high == 0) {
                        return 0;
                    }
                    return low + (high - low) * (flow - Data.leftColumn[i]) / (Data.leftColumn[i + 1] - Data.leftColumn[i]);
                }
            }
        }
        return 0;
    }
}
