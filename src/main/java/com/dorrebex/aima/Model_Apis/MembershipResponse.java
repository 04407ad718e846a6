/*
 * Carries one membership card in data. id and valid_till are ints and default to 0 when the answer
 * omits them; the other fields are strings and default to null.
 */
package com.dorrebex.aima.Model_Apis;

/**
 * A user's membership card; valid_till is a yyyyMMdd number and dob a yyyy-MM-dd date.
 */
public class MembershipResponse extends DataResponse<MembershipResponse.Data> {
    public static class Data {
        private int id;
        private String status;
        /**
         * A later day always gives a larger number, because the year digits lead, then the month,
         * then the day, so a plain int comparison orders two such values by date.
         */
        private int valid_till;
        private String name;
        private String father_name;
        private String address;
        private String image;
        private String dob;

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public int getValid_till() {
            return valid_till;
        }

        public String getName() {
            return name;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getAddress() {
            return address;
        }

        public String getImage() {
            return image;
        }

        public String getDob() {
            return dob;
        }
    }
}
