/*
 * Holds process-wide static state: a system state number and a list of added weights.
 */
package frame;

import java.util.Vector;

public class GlobalVariables {
    
	public static int systemState = 0;
	
	public static Vector<Integer> userStatus = new Vector<Integer>();

	public static void changeSystemState(int nr) {
		systemState = nr;
	}
	
	public static int getSystemState() {
		return systemState;
	}
	
	public static void addWeightToUserStatus(int nr) {
		userStatus.add(nr);
	}
	
	public static void emptyUserStatus() {
		userStatus.clear();
	}
	
	/**
	 * Sums every added weight, so 3, 5 and -2 give 6; an empty list gives 0.
	 */
	public static int calcUserStatus() {
		int sum = 0;
		for (int i=0;i<userStatus.size();i++) {
			sum+=userStatus.elementAt(i);
		}
		return sum;
	}
	
}
