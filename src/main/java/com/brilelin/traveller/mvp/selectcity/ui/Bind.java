/*
 * Field annotation holding one required int, retained at runtime so reflection can read it.
 */
package com.brilelin.traveller.mvp.selectcity.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Bind {


    int value();
}
