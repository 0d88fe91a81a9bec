// Stands in for the HMS SDK class ArchivesClient; the project calls nothing on it.
package com.huawei.hms.jos.games;

public class ArchivesClient {
}
