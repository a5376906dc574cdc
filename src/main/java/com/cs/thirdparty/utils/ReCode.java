/*
 * Shared int codes: 10010 for the ChooseOrganActivity request, and 1001 to 1004 named after
 * fragments and list screens.
 */
package com.cs.thirdparty.utils;

public class ReCode {
 
	public static final int requestCode_ChooseOrganActivity = 10010;

	public static final int dangerLevelStaticksFragment = 1001;
	public static final int riskCompanySelfListActivity = 1002;
	public static final int riskCompanyRiskLevelListActivity = 1003;
	public static final int rectificationConditionFragment = 1004;
}
