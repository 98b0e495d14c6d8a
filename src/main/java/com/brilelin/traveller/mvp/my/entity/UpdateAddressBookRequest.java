package com.brilelin.traveller.mvp.my.entity;

public class UpdateAddressBookRequest {
}
