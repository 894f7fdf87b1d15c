// Stand-in for the kkk common SDK (a sign-in and billing service, not in this project): role data.
package cn.kkk.commonsdk.entry;

public class CommonSdkExtendData
{
	public String roleId;
	public String roleName;
	public String roleLevel;
	public String servceId;
	public String servceName;
	public String vipLevel;
	public String userMoney;

	public void setRoleId(String roleId) { this.roleId = roleId; }

	public void setRoleName(String roleName) { this.roleName = roleName; }

	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

	public void setServceId(String servceId) { this.servceId = servceId; }

	public void setServceName(String servceName) { this.servceName = servceName; }

	public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }

	public void setUserMoney(String userMoney) { this.userMoney = userMoney; }
}
