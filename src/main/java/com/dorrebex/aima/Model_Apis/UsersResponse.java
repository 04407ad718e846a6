package com.dorrebex.aima.Model_Apis;

import com.dorrebex.aima.Models.UserModel;

import java.util.ArrayList;

/**
 * One page of users found by a search, with the token of the next page.
 */
public class UsersResponse extends ApiResponse {
    private ArrayList<UserModel> data;
    private int nextToken;

    public ArrayList<UserModel> getData() {
        return data;
    }

    public int getNextToken() {
        return nextToken;
    }
}
