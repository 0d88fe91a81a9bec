// Stands in for the HMS SDK class GamePlayerStatisticsClient; the project calls nothing on it.
package com.huawei.hms.jos.games.playerstats;

public class GamePlayerStatisticsClient {
}
