/*
 * Empty type with no fields or methods, so it carries no data.
 */
package com.brilelin.traveller.mvp.model.entity;

public class PoiResult {
}
