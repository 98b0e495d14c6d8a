/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.brilelin.traveller.mvp.carpool.entity;

public class AddressResponse {
}
