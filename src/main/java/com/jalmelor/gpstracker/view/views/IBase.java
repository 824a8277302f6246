/*
 * Contract requiring implementers to supply two public, no-argument methods without results.
 */
package com.jalmelor.gpstracker.view.views;

public interface IBase {

    void Events();

    void Init();
}
