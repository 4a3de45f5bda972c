/*
 * Stand-in for the framework's sign-in realm: checks a sys_user row's login name and password
 * (password column = Md5Utils.hash(loginName + password + salt)); the principal is the SysUser row.
 */
package com.ruoyi.framework.shiro;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.utils.security.Md5Utils;
import com.ruoyi.system.mapper.SysUserMapper;

import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.realm.AuthenticatingRealm;

public class UserRealm extends AuthenticatingRealm
{
    private final SysUserMapper userMapper;

    public UserRealm(SysUserMapper userMapper)
    {
        this.userMapper = userMapper;
        // Keeps no count of failed attempts, unlike the framework's password service, which
        // refuses sign-in after too many wrong passwords.
        setCredentialsMatcher((token, info) -> {
            UsernamePasswordToken upToken = (UsernamePasswordToken) token;
            SysUser user = (SysUser) info.getPrincipals().getPrimaryPrincipal();
            String password = upToken.getPassword() == null ? "" : new String(upToken.getPassword());
            return Md5Utils.hash(user.getLoginName() + password + user.getSalt()).equals(user.getPassword());
        });
    }

    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken token)
    {
        SysUser user = userMapper.selectUserByLoginName(((UsernamePasswordToken) token).getUsername());
        // null: no such active user, Shiro answers UnknownAccountException
        return user == null ? null : new SimpleAuthenticationInfo(user, user.getPassword(), getName());
    }
}
