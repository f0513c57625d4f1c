package arguments;

public class LetsGoSwimming {
	
	// Write your argumentation for the added topic here. Add if necessary new types of arguments by adding new array.
	
	// Initial question
	public static String question = "Kas sa tuleksid minuga ülehomme ujuma?";
	// Answer saying the user has agreed to the proposition
	public static String agreed = "Jah, ma tulen!";
	// Arguments that raise the user's status (persuasion)
	public static String[] incrLike = {"Väljas on ju nii ilus ilm!", "Ilmateate järgi on vesi soe.", "Ujumine on ju nii tore tegevus!"};
	public static String[] incrBenefit = {"Ujumine teeb sinu figuurile ainult kasu!", "Ujumine on tervisele kasulik.", "Ujuma tulles võid tuttvuda uute inimestega."};
	public static String[] incrPunishment = {"Kui sa ei ennast ei liiguta, siis sa võid paksuks minna!", "Kui sa ei tule, siis ma solvun.", "Kas sa tõesti tahad kodus passida ja oma tervist rikkuda?"};
	// Decreasing status (counter-persuasion)
	public static String[] decrLike = {"Vesi tundub ju nii külm.", "Vesi on märg!", "Mulle väga ei meeldi ujuda."};
	public static String[] decrBenefit = {"Ma võin päikesepõletuse saada!", "Ma ei ole väga hea ujuja. Kardan ära uppuda!", "Ma ei soovi haigeks jääda."};
	// Answers about lacking resources
	public static String[] noResources = {"Mul ei ole ujumisriideid.", "Ma pean ühes teises kohas olema sellel ajal.", "Mul on ülehomme väga kiire päev. Ma ei usu, et leian aega."};
	
	// Last line of the dialog
	public static String finish = "Tore, et nõustusid minuga!";
	
	// DO NOT CHANGE
	public static int[] argumentWeights = {3, 5, 10, -2, -5, -11};
	
}
