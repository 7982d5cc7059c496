// Stand-in for the ysdk bridge's PluginInterface: the marker type the host sees the plug-in's
// Launcher as. The host reaches Launcher's own methods; the bridge declares none here.
package com.lordalia.ysdk.bridge;

public interface PluginInterface {
}
