/*
 * Stand-in for the framework's ISysUserOnlineService: injected by the collection screen, nothing called
 * (online sessions are not rebuilt).
 */
package com.ruoyi.system.service;

/**
 * Declares no methods, unlike the framework's interface of online-session operations.
 */
public interface ISysUserOnlineService
{
}
