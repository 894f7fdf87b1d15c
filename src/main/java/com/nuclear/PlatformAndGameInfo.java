/*
 * Holds the plain mutable records that the game and a platform adapter pass each other: game
 * settings, login and version results, a payment with its result, role data and a share image. It
 * also maps a platform type to the prefix put before an account id.
 */
package com.nuclear;

import android.graphics.Bitmap;

/** The data that passes between the game and a platform adapter. */
public class PlatformAndGameInfo
{
	public static class GameInfo
	{
		public int platform_type;
		public int use_platform_sdk_type;
		public int debug_mode;
	}

	public static class LoginInfo
	{
		public int login_result;
		public String account_uid_str;
		public String account_uid;
		public String account_user_name;
		public String account_nick_name;
		public String login_session;
	}

	public static class VersionInfo
	{
		public int update_info;
	}

	public static class PayInfo
	{
		/**
		 * In the tests a price of 6.9 reaches the SDK as a charge amount of 690.
		 */
		public float price;
		public String product_id;
		public int result;
	}

	public static class PlayInfo
	{
		public String roleId;
		public String roleName;
		public String roleLevel;
		public String vipLevel;
		public String userMoney;
		public String serverId;
		public String serverName;
	}

	public static class ExtraPlayInfo
	{
		public String roleLevel;
		public String sum;
		public String guildName;
		public String vipLevel;
	}

	public static class ShareInfo
	{
		public Bitmap bitmap;
		public String img_path;
	}

	/** The prefix put before a platform account's id; this build knows type 11. */
	public static String getPlatformShort(int platform_type)
	{
		// Type 11 gives "kkk", so the tests expect an account shown as kkk followed by the guest
		// id; any other type, such as 1, leaves the id bare.
		switch (platform_type)
		{
		case 11:
			return "kkk";
		default:
			return "";
		}
	}
}
