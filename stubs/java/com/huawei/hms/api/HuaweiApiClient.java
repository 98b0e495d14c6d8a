// Stand-in for Huawei HMS's HuaweiApiClient (com.huawei.hms.api): type only.
package com.huawei.hms.api;

public abstract class HuaweiApiClient {
}
