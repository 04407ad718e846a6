package com.dorrebex.aima.Model_Apis;

import com.dorrebex.aima.Models.UserModel;

/**
 * One user's profile.
 */
public class UserDetails extends DataResponse<UserModel> {
}
