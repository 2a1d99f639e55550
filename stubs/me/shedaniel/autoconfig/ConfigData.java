// Stand-in for Cloth Config's AutoConfig ConfigData (not the real one).
package me.shedaniel.autoconfig;

public interface ConfigData {}
