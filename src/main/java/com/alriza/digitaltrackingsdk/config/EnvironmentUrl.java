/*
 * Base URL strings for the backend, one public static field per environment, read directly as
 * EnvironmentUrl constants without an instance.
 */
package com.alriza.digitaltrackingsdk.config;

public class EnvironmentUrl {

    public static String LOCAL = "http://localhost:5000";
    public static String PRODUCTION = "https://api.sdk-host.example";
    public static String DEV = "https://api-dev.sdk-host.example";
    public static String QA = "https://api-qa.sdk-host.example";
    public static String CHINA = "https://api-cn.sdk-host.example";

}
