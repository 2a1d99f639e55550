// Stand-in for Cloth Config's AutoConfig ConfigHolder (not the real one).
package me.shedaniel.autoconfig;

public interface ConfigHolder<T extends ConfigData> {
    T getConfig();
}
