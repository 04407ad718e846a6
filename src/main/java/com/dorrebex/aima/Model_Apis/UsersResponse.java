/*
 * The data list holds UserModel entries; nextToken sits at the top level and reads 0 when the
 * answer omits it.
 */
package com.dorrebex.aima.Model_Apis;

import com.dorrebex.aima.Models.UserModel;

import java.util.ArrayList;

/**
 * One page of users found by a search, with the token of the next page.
 */
public class UsersResponse extends DataResponse<ArrayList<UserModel>> {
    private int nextToken;

    public int getNextToken() {
        return nextToken;
    }
}
