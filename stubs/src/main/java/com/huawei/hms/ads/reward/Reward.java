// Stands in for the HMS SDK interface Reward (ads are not rebuilt).
package com.huawei.hms.ads.reward;

public interface Reward {
}
