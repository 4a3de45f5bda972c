/*
 * Stand-in for the framework's SysUserOnlineServiceImpl: an empty bean (online sessions are not rebuilt).
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.system.service.ISysUserOnlineService;

import org.springframework.stereotype.Service;

@Service
public class SysUserOnlineServiceImpl implements ISysUserOnlineService
{
}
