/*
 * Empty type with no fields or methods, so it holds no data.
 */
package com.brilelin.traveller.mvp.model.entity.response;

public class WeChaTInfo {
}
