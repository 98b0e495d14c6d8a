/*
 * Empty marker interface; implementing it adds no behavior or members.
 */
package com.brilelin.traveller.common;

public interface INoProguard {
}
