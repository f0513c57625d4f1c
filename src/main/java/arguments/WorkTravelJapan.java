package arguments;

public class WorkTravelJapan {
	
	// Write your argumentation for the added topic here. Add if necessary new types of arguments by adding new array.
	
	// Initial question
	public static String question = "Kas sa tuleksid minuga nädalavahetusel tööreisile Jaapanisse?";
	// Answer saying the user has agreed to the proposition
	public static String agreed = "Jah, ma tulen!";
	// Arguments that raise the user's status (persuasion)
	public static String[] incrLike = {"Jaapanis on ju ilus loodus!", "Jaapanis on lahed inimesed.", "Jaapan asub mere ääres! Seal on nii ilus ju!"};
	public static String[] incrBenefit = {"Firma maksab meile reisi kinni.", "Sa saad suurepärase kogemuse.", "Sa õpid tundma Jaapani kultuuri."};
	public static String[] incrPunishment = {"Kui sa ei nõustu, siis ülemus saab kurjaks.", "Kui sa ei tule, siis ülemus võib sind vallandada.", "Kui sa ei tule, siis antakse sulle raskemat tööd teha."};
	// Decreasing status (counter-persuasion)
	public static String[] decrLike = {"Seal on praegusel aastaajal külm.", "Seal sajab tihtipeale vihma.", "Toimunud katastroofi tõttu ei tahaks sinna nagu eriti minna."};
	public static String[] decrBenefit = {"Ma ei talu nii pikka reisi.", "Seal võib jälle esineda maavärinat ja tsunamit.", "Ma ei soovi riskida tuumakiirituse saamisega."};
	// Answers about lacking resources
	public static String[] noResources = {"Mul ei ole esinduslikke riideid.", "Mul on üks teine üritus sellel ajal.", "Mul ei ole hetkel raha sellise reisi jaoks."};
	
	// Last line of the dialog
	public static String finish = "Tore, et nõustusid minuga!";
	
	// DO NOT CHANGE
	public static int[] argumentWeights = {3, 5, 10, -2, -5, -11};
	
}
