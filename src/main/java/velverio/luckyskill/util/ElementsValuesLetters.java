/*
 * Offers two lookup tables for the 26 letters A to Z, each entry a ModelLetters with the drawable
 * of the same name. getMapWithIndex keys them by position 0 to 25 in alphabetical order, the same
 * order ElementsValues uses for its list. getMapWithLetter keys them by the upper-case letter
 * string. Each getter builds a new HashMap with new ModelLetters on every call and stores it in
 * its static field, so the two maps share no objects.
 */
package velverio.luckyskill.util;

import velverio.luckyskill.R;
import velverio.luckyskill.model.ModelLetters;

import java.util.HashMap;
import java.util.Map;

public class ElementsValuesLetters {
	
	/**
	 * Last map returned by getMapWithIndex; null until that method first runs, replaced on each
	 * call.
	 */
	static Map<Integer, ModelLetters> mapLettereWithIndex;
	/**
	 * Last map returned by getMapWithLetter, kept the same way as the index map.
	 */
	static Map<String, ModelLetters> mapLettereWithLetter;
	
	/**
	 * Index i maps to the (i+1)th letter: get(7) gives H, and a key outside 0 to 25 gives null.
	 */
	public static Map<Integer, ModelLetters> getMapWithIndex(){
			
		mapLettereWithIndex = new HashMap<Integer, ModelLetters>();
		mapLettereWithIndex.put(0, new ModelLetters(R.drawable.a,"A"));
		mapLettereWithIndex.put(1, new ModelLetters(R.drawable.b,"B"));
		mapLettereWithIndex.put(2, new ModelLetters(R.drawable.c,"C"));
		mapLettereWithIndex.put(3, new ModelLetters(R.drawable.d,"D"));
		mapLettereWithIndex.put(4, new ModelLetters(R.drawable.e,"E"));
		mapLettereWithIndex.put(5, new ModelLetters(R.drawable.f,"F"));
		mapLettereWithIndex.put(6, new ModelLetters(R.drawable.g,"G"));
		mapLettereWithIndex.put(7, new ModelLetters(R.drawable.h,"H"));
		mapLettereWithIndex.put(8, new ModelLetters(R.drawable.i,"I"));
		mapLettereWithIndex.put(9, new ModelLetters(R.drawable.j,"J"));
		mapLettereWithIndex.put(10, new ModelLetters(R.drawable.k,"K"));
		mapLettereWithIndex.put(11, new ModelLetters(R.drawable.l,"L"));
		mapLettereWithIndex.put(12, new ModelLetters(R.drawable.m,"M"));
		mapLettereWithIndex.put(13, new ModelLetters(R.drawable.n,"N"));
		mapLettereWithIndex.put(14, new ModelLetters(R.drawable.o,"O"));
		mapLettereWithIndex.put(15, new ModelLetters(R.drawable.p,"P"));
		mapLettereWithIndex.put(16, new ModelLetters(R.drawable.q,"Q"));
		mapLettereWithIndex.put(17, new ModelLetters(R.drawable.r,"R"));
		mapLettereWithIndex.put(18, new ModelLetters(R.drawable.s,"S"));
		mapLettereWithIndex.put(19, new ModelLetters(R.drawable.t,"T"));
		mapLettereWithIndex.put(20, new ModelLetters(R.drawable.u,"U"));
		mapLettereWithIndex.put(21, new ModelLetters(R.drawable.v,"V"));
		mapLettereWithIndex.put(22, new ModelLetters(R.drawable.w,"W"));
		mapLettereWithIndex.put(23, new ModelLetters(R.drawable.x,"X"));
		mapLettereWithIndex.put(24, new ModelLetters(R.drawable.y,"Y"));
		mapLettereWithIndex.put(25, new ModelLetters(R.drawable.z,"Z"));
		
		return mapLettereWithIndex;
	
	  } 
	
	/**
	 * Keys are single upper-case letters only, so get("h") or get("AB") gives null, while get("H")
	 * gives the same letter as index 7 of the other map, though as a separate object.
	 */
	public static Map<String, ModelLetters> getMapWithLetter(){
		
		// A second call replaces the map held in the field, but callers still holding the earlier
		// map keep its entries.
		mapLettereWithLetter = new HashMap<String, ModelLetters>();
		mapLettereWithLetter.put("A", new ModelLetters(R.drawable.a,"A"));
		mapLettereWithLetter.put("B", new ModelLetters(R.drawable.b,"B"));
		mapLettereWithLetter.put("C", new ModelLetters(R.drawable.c,"C"));
		mapLettereWithLetter.put("D", new ModelLetters(R.drawable.d,"D"));
		mapLettereWithLetter.put("E", new ModelLetters(R.drawable.e,"E"));
		mapLettereWithLetter.put("F", new ModelLetters(R.drawable.f,"F"));
		mapLettereWithLetter.put("G", new ModelLetters(R.drawable.g,"G"));
		mapLettereWithLetter.put("H", new ModelLetters(R.drawable.h,"H"));
		mapLettereWithLetter.put("I", new ModelLetters(R.drawable.i,"I"));
		mapLettereWithLetter.put("J", new ModelLetters(R.drawable.j,"J"));
		mapLettereWithLetter.put("K", new ModelLetters(R.drawable.k,"K"));
		mapLettereWithLetter.put("L", new ModelLetters(R.drawable.l,"L"));
		mapLettereWithLetter.put("M", new ModelLetters(R.drawable.m,"M"));
		mapLettereWithLetter.put("N", new ModelLetters(R.drawable.n,"N"));
		mapLettereWithLetter.put("O", new ModelLetters(R.drawable.o,"O"));
		mapLettereWithLetter.put("P", new ModelLetters(R.drawable.p,"P"));
		mapLettereWithLetter.put("Q", new ModelLetters(R.drawable.q,"Q"));
		mapLettereWithLetter.put("R", new ModelLetters(R.drawable.r,"R"));
		mapLettereWithLetter.put("S", new ModelLetters(R.drawable.s,"S"));
		mapLettereWithLetter.put("T", new ModelLetters(R.drawable.t,"T"));
		mapLettereWithLetter.put("U", new ModelLetters(R.drawable.u,"U"));
		mapLettereWithLetter.put("V", new ModelLetters(R.drawable.v,"V"));
		mapLettereWithLetter.put("W", new ModelLetters(R.drawable.w,"W"));
		mapLettereWithLetter.put("X", new ModelLetters(R.drawable.x,"X"));
		mapLettereWithLetter.put("Y", new ModelLetters(R.drawable.y,"Y"));
		mapLettereWithLetter.put("Z", new ModelLetters(R.drawable.z,"Z"));
		
		// The returned map is the one held in the static field, so changing it also changes the
		// field until the next call replaces it.
		return mapLettereWithLetter;
	
	  }
}
