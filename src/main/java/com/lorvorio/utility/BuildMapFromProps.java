package com.lorvorio.utility;

import com.lorvorio.application.ALUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
* This class will take properties in, and return back a SerialHashtable.
* 
* Each map is numbered MAP0, MAP1, etc.  MAPn.TYPE is CLASS or STRING,
* MAPn.NAME names the property holding the map contents as key=value pairs
* separated by '&amp;', and the optional MAPn.125CLASS names a class whose
* static fields give the second part of each key.
**/

public class BuildMapFromProps {
  private static final String _MAP     =  "MAP" ;
  private static final String _TYPE    =  ".TYPE" ;
  private static final String _NAME    =  ".NAME" ;
  private static final String _125CLASS =  ".125CLASS" ;
  private static final String _CLASS   =  "CLASS" ;
  private static final String _STRING  =  "STRING" ;

  public SerialHashtable returnMap(Properties myProps)
      throws Exception {
    SerialHashtable newMap = new SerialHashtable();
    String mapType;
    String class125;
    String mapName;
    String mapContents;
    boolean finished = false;
    String thisMap;
		int mapNumber = 0;
    while (!finished) {
      // Maps are read from MAP0 upwards and stop at the first missing number, so a gap hides all
      // later maps.
      thisMap = _MAP + (mapNumber++);
      String value13 = myProps.getProperty(thisMap);
      if (null == value13) {
        return newMap;
      }
      mapType = myProps.getProperty(thisMap + _TYPE);
      class125 = myProps.getProperty(thisMap + _125CLASS);
      mapName = myProps.getProperty(thisMap + _NAME);
      // If MAPn.NAME is missing, mapName is null and getProperty throws NullPointerException.
      mapContents = myProps.getProperty(mapName);
      // parse the contents as URL parameters
      Hashtable parmsOfMapContents = ALUtilities.getUrlParms("&" + mapContents);
      Enumeration mapContentsKeys = parmsOfMapContents.keys();
      Object param13key = null;
      // A TYPE other than CLASS or STRING throws NullPointerException when TYPE is missing; with
      // any other value the key part stays null and no entries are added.
      if (mapType.equals(_CLASS)) {
        param13key = Class.forName(value13);
      }
      else if (mapType.equals(_STRING)) {
        param13key = value13;
      }
      // only string and class types are implemented
      _addMapEntries(mapType, param13key, class125, mapContentsKeys,
                     parmsOfMapContents, newMap);

    }
    return newMap;

  }

  /**
   * Adds one entry to the map for each key of the map contents.
   */
  private void _addMapEntries(String mapType, Object param13key, Object param125,
                              Enumeration mapContentsKeys,
                              Hashtable parmsOfMapContents,
                              SerialHashtable thisMap) throws Exception {
    // Each key is a two-element ObjectArrayKey: the map's key part, then the contents key or, with
    // 125CLASS, the value of that class's static field named by it.
    while (mapContentsKeys.hasMoreElements()) {
      String contentsKey = (String) mapContentsKeys.nextElement();
      String contentsValue = (String) parmsOfMapContents.get(contentsKey);
      ObjectArrayKey keyArray;
      if (null == param125) {
        keyArray = new ObjectArrayKey(new Object[] {param13key, contentsKey});
      }
      else {
        keyArray = new ObjectArrayKey(new Object[] {param13key,
                             (Class.forName( (String) param125)).getField(
            contentsKey).get(null)});
      }
      if (mapType.equals(_CLASS)) {
        // For CLASS maps the stored value is the static field of the key class named by the
        // contents value; reflection errors propagate to the caller.
        thisMap.put(keyArray, ( (Class) param13key).getField(contentsValue).get(null));
			} else if (mapType.equals(_STRING)) {
				thisMap.put(keyArray, contentsValue);
			}
    }
	}


	public static void main(String[] args)	{
		try {
			java.io.File myPropsFile = new java.io.File("c:\\jbuilder3\\myprojects\\125to13\\config\\map.props");
			FileInputStream myInputStream = new FileInputStream(myPropsFile);
			Properties myProps = new Properties();
			myProps.load(myInputStream);
			BuildMapFromProps newPropsBuilder = new BuildMapFromProps();
			SerialHashtable myMap = newPropsBuilder.returnMap(myProps);
			Enumeration keys = myMap.getAllKeys();
			while (keys.hasMoreElements())
			{
				ObjectArrayKey tempArray = (ObjectArrayKey) keys.nextElement();
				Object[] tempArray2 = tempArray.getItems();
				Object elem1 = tempArray2[0];
				Object elem2 = tempArray2[1];
				Object val = myMap.get(tempArray);
				System.out.println(" new thing ");
				System.out.println(elem1 + " " + elem2);
				System.out.println("value is " + val);
			}
			System.out.println(myMap);
			myInputStream.close();
		}
			catch (Exception e)	{
				System.out.println(e);
			}
    }


  }
