// Stand-in for the support library's ArrayMap (android.support.v4.util): a plain Map, written from this app's callers.
package android.support.v4.util;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
