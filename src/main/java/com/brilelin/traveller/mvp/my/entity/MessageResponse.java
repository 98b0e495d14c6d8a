package com.brilelin.traveller.mvp.my.entity;

public class MessageResponse {

    public static class Items {
    }
}
