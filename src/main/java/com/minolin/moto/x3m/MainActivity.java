/*
 * Launch activity for the app; all of its behaviour comes from the inherited Capacitor
 * BridgeActivity.
 */
package com.minolin.moto.x3m;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
