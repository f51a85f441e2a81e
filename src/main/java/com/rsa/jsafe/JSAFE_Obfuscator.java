package com.rsa.jsafe;

public class JSAFE_Obfuscator {
   /**
    * Shared by all callers. It is created lazily by setPower and read by overwrite, which is not
    * synchronized.
    */
   protected static JG_ChainDigestRandom random = null;
   /**
    * Each item gets the flag's value at the moment register creates it.
    */
   private static boolean state = false;
   /**
    * The switch statements use the literals 0 to 4 directly rather than these names, so these
    * values must stay as they are.
    */
   protected static final int BYTE_ARRAY = 0;
   protected static final int SHORT_ARRAY = 1;
   protected static final int INT_ARRAY = 2;
   protected static final int LONG_ARRAY = 3;
   protected static final int UNKNOWN_ARRAY = 4;

   /**
    * Returns null for null input or for any type other than the four primitive array types, such
    * as char[]. When an item is given, it is handed the clone.
    */
   static synchronized Object copy(Object data, ObfuscatorItem item) {
      if (data == null) {
         return null;
      } else {
         int dataType = getDataType(data);
         Object unused = null;
         Object result;
         switch (dataType) {
            case 0:
               result = (byte[])((byte[])data).clone();
               break;
            case 1:
               result = (short[])((short[])data).clone();
               break;
            case 2:
               result = (int[])((int[])data).clone();
               break;
            case 3:
               result = (long[])((long[])data).clone();
               break;
            default:
               return null;
         }

         if (item == null) {
            return result;
         } else {
            item.copy(result);
            return result;
         }
      }
   }

   /**
    * Only the item is acted on. A null item makes this call do nothing.
    */
   static void deregister(Object data, ObfuscatorItem item) {
      if (item == null) {
         return;
      } else {
         item.destroy();
      }
   }

   /**
    * A null item can come from register for an unknown type, in which case overwrite leaves the
    * data unchanged as well.
    */
   static void deregisterOrOverwrite(Object data, ObfuscatorItem item) {
      if (item != null) {
         deregister(data, item);
      } else {
         overwrite(data);
      }
   }

   /**
    * A null argument fails every instanceof test and gives 4, as char[] does.
    */
   protected static int getDataType(Object data) {
      if (data instanceof byte[]) {
         return 0;
      } else if (data instanceof short[]) {
         return 1;
      } else if (data instanceof int[]) {
         return 2;
      } else {
         return data instanceof long[] ? 3 : 4;
      }
   }

   static ObfuscatorItem getObfuscatorItem(Object data) {
      return register(data);
   }

   // Clears the array contents: with random values once a generator exists, otherwise with zeros.
   static void overwrite(Object data) {
      // Type 4 matches no case, so null or unknown arrays are left unchanged without an exception.
      switch (getDataType(data)) {
         case 0:
            if (random == null) {
               for(int i = 0; i < ((byte[])data).length; ++i) {
                  ((byte[])data)[i] = 0;
               }
            } else {
               random.nextBytes((byte[])data);
            }
            break;
         case 1:
            if (random == null) {
               for(int i = 0; i < ((short[])data).length; ++i) {
                  ((short[])data)[i] = 0;
               }
            } else {
               for(int i = 0; i < ((short[])data).length; ++i) {
                  ((short[])data)[i] = random.nextShort();
               }
            }
            break;
         case 2:
            if (random == null) {
               for(int i = 0; i < ((int[])data).length; ++i) {
                  ((int[])data)[i] = 0;
               }
            } else {
               for(int i = 0; i < ((int[])data).length; ++i) {
                  ((int[])data)[i] = random.nextInt();
               }
            }
            break;
         case 3:
            if (random == null) {
               for(int i = 0; i < ((long[])data).length; ++i) {
                  ((long[])data)[i] = 0L;
               }
            } else {
               for(int i = 0; i < ((long[])data).length; ++i) {
                  ((long[])data)[i] = random.nextLong();
               }
            }
      }

   }

   static ObfuscatorItem register(Object data) {
      int dataType = getDataType(data);
      // Callers must handle a null result. copy and deregister both accept a null item.
      return dataType == 4 ? null : new ObfuscatorItem(data, dataType, state);
   }

   public static synchronized void setPower(boolean state) {
      JSAFE_Obfuscator.state = state;
      // Only the first enabling call builds the generator, and later calls reuse it.
      if (state && random == null) {
         random = new JG_ChainDigestRandom(new JA_MD5Random(), false);
      }

   }

}
