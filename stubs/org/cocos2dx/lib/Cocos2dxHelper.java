// Stand-in for the cocos2d-x engine's helper (the engine is not in this project): an in-memory
// key-value store, and the server id that the native game would give.
package org.cocos2dx.lib;

import java.util.HashMap;
import java.util.Map;

public class Cocos2dxHelper
{
	private static final Map<String, String> sStore = new HashMap<>();

	private static int sServerId = 0;

	public static void setServerId(int serverId)
	{
		sServerId = serverId;
	}

	public static int nativeGetServerId()
	{
		return sServerId;
	}

	public static void setStringForKey(String key, String value)
	{
		sStore.put(key, value);
	}

	public static String getStringForKey(String key, String defaultValue)
	{
		String value = sStore.get(key);
		return value == null ? defaultValue : value;
	}
}
