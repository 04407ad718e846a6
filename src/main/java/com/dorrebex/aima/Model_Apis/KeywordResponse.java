/*
 * The data list holds one Data per match; type tells the caller which kind of search the keyword
 * belongs to, and both stay as the strings the server sent.
 */
package com.dorrebex.aima.Model_Apis;

import java.util.ArrayList;

/**
 * Search keywords that match what the user typed, each with the kind of result it leads to.
 */
public class KeywordResponse extends DataResponse<ArrayList<KeywordResponse.Data>> {
    public static class Data {
        private String matchKeyword;
        private String type;

        public String getMatchKeyword() {
            return matchKeyword;
        }

        public String getType() {
            return type;
        }
    }
}
