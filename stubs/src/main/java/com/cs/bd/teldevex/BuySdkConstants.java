// Stand-in for the maker's attribution SDK's BuySdkConstants: the position codes of its
// protocol 103 reports.
package com.cs.bd.teldevex;

public class BuySdkConstants {

    /** Positions of a repair report. */
    public enum Pos_103_Repair_code {
        POSITION_1("1"),
        POSITION_2("2");

        private final String value;

        Pos_103_Repair_code(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Positions of a user tag report. */
    public enum Position_103 {
        POSITION_7("7"),
        POSITION_8("8"),
        POSITION_9("9");

        private final String value;

        Position_103(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
