package com.brilelin.traveller.constant.api.service;

/**
 * 用户相关接口, 暂未使用
 */
public interface UserService {
}
