package com.dorrebex.aima.Model_Apis;

import com.dorrebex.aima.Models.UserModel;

/**
 * One user's profile.
 */
public class UserDetails {
    private String status;
    private UserModel data;

    public String getStatus() {
        return status;
    }

    public UserModel getData() {
        return data;
    }
}
