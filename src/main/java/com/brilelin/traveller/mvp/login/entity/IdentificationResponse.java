/*
 * Type with no fields, so it carries no data from a response.
 */
package com.brilelin.traveller.mvp.login.entity;

public class IdentificationResponse {
}
