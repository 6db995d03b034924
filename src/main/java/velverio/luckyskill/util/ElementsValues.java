/*
 * Builds the 26 letters A to Z as ModelLetters, each paired with the drawable resource of the same
 * name, in alphabetical order. getElements creates a new list on every call, so position 0 is A
 * and position 25 is Z.
 */
package velverio.luckyskill.util;

import velverio.luckyskill.R;
import velverio.luckyskill.model.ModelLetters;

import java.util.ArrayList;
import java.util.List;

public class ElementsValues {

	/**
	 * Holds only the list from the latest getElements call; each call replaces it, and it is null
	 * until the first call.
	 */
	static List<ModelLetters> listaLettere;
	
public static List<ModelLetters> getElements(){
		
	// A new list and new ModelLetters objects are made each time, so changes to one returned list
	// do not reach later calls.
	listaLettere = new ArrayList<ModelLetters>();
		listaLettere.add(new ModelLetters(R.drawable.a,"A"));
		listaLettere.add(new ModelLetters(R.drawable.b,"B"));
		listaLettere.add(new ModelLetters(R.drawable.c,"C"));
		listaLettere.add(new ModelLetters(R.drawable.d,"D"));
		listaLettere.add(new ModelLetters(R.drawable.e,"E"));
		listaLettere.add(new ModelLetters(R.drawable.f,"F"));
		listaLettere.add(new ModelLetters(R.drawable.g,"G"));
		listaLettere.add(new ModelLetters(R.drawable.h,"H"));
		listaLettere.add(new ModelLetters(R.drawable.i,"I"));
		listaLettere.add(new ModelLetters(R.drawable.j,"J"));
		listaLettere.add(new ModelLetters(R.drawable.k,"K"));
		listaLettere.add(new ModelLetters(R.drawable.l,"L"));
		listaLettere.add(new ModelLetters(R.drawable.m,"M"));
		listaLettere.add(new ModelLetters(R.drawable.n,"N"));
		listaLettere.add(new ModelLetters(R.drawable.o,"O"));
		listaLettere.add(new ModelLetters(R.drawable.p,"P"));
		listaLettere.add(new ModelLetters(R.drawable.q,"Q"));
		listaLettere.add(new ModelLetters(R.drawable.r,"R"));
		listaLettere.add(new ModelLetters(R.drawable.s,"S"));
		listaLettere.add(new ModelLetters(R.drawable.t,"T"));
		listaLettere.add(new ModelLetters(R.drawable.u,"U"));
		listaLettere.add(new ModelLetters(R.drawable.v,"V"));
		listaLettere.add(new ModelLetters(R.drawable.w,"W"));
		listaLettere.add(new ModelLetters(R.drawable.x,"X"));
		listaLettere.add(new ModelLetters(R.drawable.y,"Y"));
		listaLettere.add(new ModelLetters(R.drawable.z,"Z"));
	
		return listaLettere;
	
  }

}
