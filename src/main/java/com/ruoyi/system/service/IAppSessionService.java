/*
 * Looks up app-version data by user id, as a User or a String.
 */
package com.ruoyi.system.service;

import com.ruoyi.system.domain.User;

public interface IAppSessionService {
    public User selectUserAppVersionById(String userId);
    public String selectUserIdAppVersionById(String userId);
}
