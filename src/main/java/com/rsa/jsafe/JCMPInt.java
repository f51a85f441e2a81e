package com.rsa.jsafe;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.SecureRandom;

/**
 * Callers receive results through output arguments that are overwritten, and many methods reset
 * that output to the unset state before rethrowing a failure.
 */
public class JCMPInt implements JCMPInteger, Cloneable, Serializable {

   /**
    * Magnitude words, least significant first. Each word carries 31 bits of value, and bit 31 may
    * hold a leftover carry or borrow, so readers mask with VALUE_INITIAL_MASK. The array may be
    * longer than valueLen.
    */
   private int[] value;
   /**
    * Number of words in use. 0 means unset, which most operations reject. normalize() trims
    * leading zero words but never below one, so a set zero is a single zero word.
    */
   private int    valueLen;
   /**
    * Cached bit count, or -1 when unknown. normalize() and the carry and borrow helpers reset it,
    * and getBitLength() recomputes it; a zero value reports 1.
    */
   private int    bitLength = -1;
   private transient ObfuscatorItem valueOI;
   private boolean currentlyObfuscated   = false;

   // Only 31 of the available 32 bits per int are used, so that carries
   // and borrows show up in the top bit.
   private static final int    BITS_PER_WORD     = 31;
   /**
    * Masks a word to its 31 value bits, dropping a carry or borrow held in bit 31.
    */
   private static final int    VALUE_INITIAL_MASK     = 0x7FFFFFFF;
   /**
    * Long form of the mask, used when words are widened for 62-bit products so that no sign
    * extension leaks in.
    */
   private static final long   VALUE_INITIAL_MASK_L   = 0x7FFFFFFFL;


   /**
    * Copies this into output and adds there, so this is unchanged; if the add fails, output is
    * left unset rather than holding the copy of this.
    */
   @Override
   public void add(JCMPInteger other, JCMPInteger output) throws JSAFE_InputException {
      output.setValue(this);
      try {
         output.addInPlace(other);
      } catch (JSAFE_InputException e) {
         JCMPInt cmpOutput = (JCMPInt) output;
         cmpOutput.resetVariables();
         throw e;
      }
   }


   /**
    * Adds a signed int. With value[0]=5 and input -7 the word becomes -2, whose low 31 bits are
    * 2^31-2, the correct digit after borrowing 1 from word 1. With value[0]=2^31-1 and input 1 the
    * word becomes 0x80000000, whose low bits are 0, and 1 carries into word 1.
    */
   @Override
   public void addInPlace(int input) throws JSAFE_InputException {
      boolean wasObfuscated = false;
      if (valueLen == 0) {
         throw new JSAFE_InputException("Cannot add to JCMPInt, it is not set.");
      }
      if (currentlyObfuscated) {
         wasObfuscated = true;
         deobfuscate();
      }
      try {
         // Clears any stale bit 31 so that the sign test below sees only this addition's overflow.
         value[0] &= VALUE_INITIAL_MASK;
         value[0] += input;
         // A clear bit 31 means neither a carry nor a borrow left word 0.
         if (value[0] >= 0) {
            normalize();
            return;
         }
         // The sign of input tells whether bit 31 came from a borrow or a carry; a borrow past the
         // top word throws.
         if (input < 0) {
            propagateBorrow(1);
         } else {
            propagateCarry(1);
         }
         normalize();
      } finally {
         // Restores the hidden state even when the borrow throws.
         if (wasObfuscated) {
            obfuscate();
         }
      }
   }


   /**
    * Adds input into this in place. If input is longer, its extra high words are first appended to
    * this, so the loop covers only the words both have and the carry then runs into the appended
    * words.
    */
   @Override
   public void addInPlace(JCMPInteger input) throws JSAFE_InputException {
      JCMPInt cmpInput = (JCMPInt) input;
      int mode = 0;
      int maxLoopLen, carry;
      if ((valueLen == 0) || (cmpInput.valueLen == 0)) {
         throw new JSAFE_InputException("Cannot add, one or both of the addends are not set.");
      }
      if (currentlyObfuscated) mode |= 1;
      if (cmpInput.currentlyObfuscated) mode |= 2;
      if (mode != 0) {
         deobfuscateOperands(mode, this, cmpInput, null);
      }
      try {
         if (cmpInput.valueLen > valueLen) {
            maxLoopLen = valueLen;
            expandValue(cmpInput.value, valueLen, (cmpInput.valueLen - valueLen));
         } else {
            maxLoopLen = cmpInput.valueLen;
         }
         carry = 0;
         for (int i = 0; i < maxLoopLen; i++) {
            // This code won't overflow because the most you can do is sum two 31 bit
            // numbers and a one bit number (the carry).
            carry += ((value[i] & VALUE_INITIAL_MASK) + (cmpInput.value[i] & VALUE_INITIAL_MASK));
            // Bit 31 of the stored word holds the carry, which the next line extracts and later
            // reads mask off.
            value[i] = carry;
            carry >>>= BITS_PER_WORD;
         }
         // A carry out of the last shared word ripples into the higher words and adds a new word
         // if it passes the top.
         if (carry != 0) {
            propagateCarry(maxLoopLen);
         }
         normalize();
      } finally {
         if (mode != 0) {
            reobfuscateOperands(mode, this, cmpInput, null);
         }
      }
   }


   // Adds the square of each word of this into cmpInput at twice the word's index.
   private void addInTrace(JCMPInt cmpInput) {
      // For word j the square, below 2^62, is split: its low 31 bits plus the incoming carry go
      // into word 2j, and its high bits plus the overflow of word 2j go into word 2j+1, whose bits
      // above 31 become the carry for word 2j+2. Example: value[j]=2^31-1 squares to 2^62-2^32+1,
      // with low part 1 and high part 2^31-2. cmpInput needs at least 2*valueLen words.
      long carry, cmpValue, valueLo, valueHi, t1, t2, t3;
      int outLen, j;
      carry = 0L;
      outLen = 0;
      j = 0;
      while (j < valueLen) {
         valueLo = value[j] & VALUE_INITIAL_MASK_L;
         // The two output words the square is added into.
         cmpValue = cmpInput.value[outLen] & VALUE_INITIAL_MASK_L;
         valueHi = cmpInput.value[outLen+1] & VALUE_INITIAL_MASK_L;
         t1 = valueLo*valueLo;
         t2 = cmpValue + ((t1 & VALUE_INITIAL_MASK_L) + carry);
         t3 = valueHi + ((t1 >>> BITS_PER_WORD) + (t2 >>> BITS_PER_WORD));
         carry = t3 >>> BITS_PER_WORD;
         cmpInput.value[outLen] = (int)t2;
         cmpInput.value[outLen+1] = (int)t3;
         ++j;
         ++outLen;
         ++outLen;
      }
      // Extends the output length to cover the highest word written; any remaining carry then
      // ripples upward.
      if (outLen > cmpInput.valueLen) {
         cmpInput.valueLen = outLen;
      }
      if (carry != 0L) {
         cmpInput.propagateCarry(outLen);
      }
      // Clears the local copies of word data before returning.
      valueLo = 0L;
      valueHi = 0L;
      cmpValue = 0L;
      t1 = 0L;
   }


   /**
    * Accepts only a set value of 101 to 2048 bits, forces it odd, and returns the result of
    * JA_Prime.findPrime with no auxiliary values and a trial count of 0. The 13-byte auxiliary
    * values built in generatePrime land exactly on the 101-bit minimum.
    */
   @Override
   public boolean buildPrime(JCMPInteger e, SecureRandom rand) throws JSAFE_InputException {
      if (valueLen == 0) {
         throw new JSAFE_InputException("Cannot build a prime, the JCMPInt is not set.");
      }
      if (bitLength == -1) {
         getBitLength();
      }
      if ((bitLength < 101) || (bitLength > 2048)) {
         throw new JSAFE_InputException("Cannot build a prime, the length is inappropriate.");
      }
      value[0] |= 1;
      return JA_Prime.findPrime(this, null, null, e, 0, rand);
   }


   @Override
   public void clearSensitiveData() {
      if (valueOI != null) {
         JSAFE_Obfuscator.deregister(value, valueOI);
      } else if (value != null) {
         JSAFE_Obfuscator.overwrite(value);
      }
      value = null;
      valueOI = null;
      valueLen = 0;
      bitLength = -1;
      currentlyObfuscated = false;
   }


   @Override
   public Object clone() throws CloneNotSupportedException {
      JCMPInt out = new JCMPInt();
      out.valueLen = valueLen;
      out.bitLength = bitLength;
      if (valueOI != null) {
         out.value = (int[]) JSAFE_Obfuscator.copy(value, valueOI);
         out.valueOI = JSAFE_Obfuscator.getObfuscatorItem(out.value);
         out.currentlyObfuscated = out.valueOI.getObfuscationState();
      } else {
         out.value = (int[]) value.clone();
      }
      return out;
   }


   /**
    * Returns 1, 0 or -1. The length shortcut relies on both values being normalized, so more words
    * means a larger number; for example 2^31 (two words) beats 2^31-1 (one word) before either is
    * unhidden. Only equal lengths are scanned word by word.
    */
   @Override
   public int compareTo(JCMPInteger input) throws JSAFE_InputException {
      JCMPInt cmpInput = (JCMPInt) input;
      if ((valueLen == 0) || (cmpInput.valueLen == 0)) {
         throw new JSAFE_InputException("Cannot compare JCMPInt's, one or both are not set.");
      }
      if(valueLen > (cmpInput.valueLen)) {
         return 1;
      }
      if(valueLen < (cmpInput.valueLen)) {
         return -1;
      }
      int mode = 0;
      int result = 0;
      if (currentlyObfuscated) mode |= 1;
      if (cmpInput.currentlyObfuscated) mode |= 2;
      if (mode != 0) {
         deobfuscateOperands(mode, this, cmpInput, null);
      }
      try {
         // Compare word by word from the most significant end.
         for (int i = valueLen; --i >= 0;) {
            int thisWord = value[i] & VALUE_INITIAL_MASK;
            int inputWord = cmpInput.value[i] & VALUE_INITIAL_MASK;
            if (thisWord == inputWord) {
               continue;
            } else if (thisWord > inputWord) {
               result = 1;
            } else {
               result = -1;
            }
            break;
         }
      } finally {
         if (mode != 0) {
            reobfuscateOperands(mode, this, cmpInput, null);
         }
      }
      return result;
   }


   // Determine the low 31 bits of -(n0**-1 mod (2**31)), where n0 is the lowest word.
   private int computeMontCoefficient() throws JSAFE_InputException {
      // Lifting one bit at a time: x starts as the inverse of t mod 2, and each step tests the
      // next bit of t*x; if that bit is set, adding 2^k to x clears it, so t*x = 1 mod 2^(k+1).
      // Example t=3: bit 1 of 3 is set, so x=3, and 3*3=9 = 1 mod 4. The negation gives the n0
      // used by montMultiply and montSquare.
      int t = value[0];
      int x, mask, tbits;
      // An even number has no inverse mod 2^31, so Montgomery reduction needs an odd modulus.
      if ((t & 1) == 0) {
         throw new JSAFE_InputException("Cannot find the Montgomery coefficient of an even number.");
      }
      // t is odd
      x = 1;
      tbits = 2;
      mask = 3;
      // Each step fixes one more bit of the inverse of t.
      if ((mask & t) >= tbits) {
         x += tbits; // set x[1]
      }
      for (int i = 3; i <= BITS_PER_WORD; i++) {
         tbits <<= 1;
         mask |= tbits;
         if ((t * x & mask) >= tbits) {
            x += tbits;
         }
      }
      // x is odd and therefore nonzero, so negating and masking gives 2^31 - x, which is -x mod
      // 2^31.
      return -x & VALUE_INITIAL_MASK;
   }


   // Converts "this" out of Montgomery form into output.
   private void convertFromMont(JCMPInt modulus, int n0, JCMPInt output) throws JSAFE_InputException {
      // Montgomery multiplication by 1 yields this*R^-1 mod modulus, with R =
      // 2^(31*modulus.valueLen), which undoes convertToMont.
      JCMPInt one;
      one = new JCMPInt();
      one.setValue(1);
      one.montMultiply(this, modulus, n0, output);
   }


   // Precondition: need 0 <= this < modulus.
   // The output is "this" in Montgomery form.
   private void convertToMont(JCMPInt modulus, JCMPInt output) throws JSAFE_InputException {
      // Shifting left by mLen words multiplies by R = 2^(31*mLen), and reducing mod modulus gives
      // this*R mod modulus. Example with a one-word modulus m: v becomes v*2^31 mod m.
      JCMPInt val = null;
      if (compareTo(modulus) >= 0) {
         throw new JSAFE_InputException("Cannot convert to Montgomery if the value is >= the modulus.");
      }
      try {
         int mLen = modulus.valueLen;
         int n = 2*mLen;
         val = new JCMPInt();
         // Reserves 2*mLen words; this is below modulus and so has at most mLen words, which lets
         // the shift fit without growing the array.
         val.setVectorZero(n);
         val.setValue(this);
         val.shiftLeftByWords(mLen);
         val.modReduce(modulus, output);
      } finally {
         // The shifted scratch copy is wiped after both success and failure.
         if (val != null) val.clearSensitiveData();
      }
   }


   public void deobfuscate() {
      if ((currentlyObfuscated == true) && (value != null)) {
         valueOI.deobfuscate();
      }
      currentlyObfuscated = false;
   }


   private void deobfuscateOperands(int mode, JCMPInt op1, JCMPInt op2, JCMPInt op3) {
      switch (mode) {
         case 7:
            if (op3 != null) op3.deobfuscate();
            // NOBREAK
         case 3:
            if (op1 != null) op1.deobfuscate();
            // NOBREAK
         case 2:
            if (op2 != null) op2.deobfuscate();
            break;
         case 5:
            if (op1 != null) op1.deobfuscate();
            // NOBREAK
         case 4:
            if (op3 != null) op3.deobfuscate();
            break;
         case 6:
            if (op3 != null) op3.deobfuscate();
            if (op2 != null) op2.deobfuscate();
            break;
         case 1:
            if (op1 != null) op1.deobfuscate();
            break;
         default:
            break;
      }
   }


   /**
    * Long division of nonnegative values. Quick cases come first: a zero divisor, a dividend not
    * above the divisor, and equal bit lengths. The general case shifts copies of both values left
    * so the divisor's top word is full, produces one quotient word per step from trial estimates,
    * and finally shifts the remainder back.
    */
   @Override
   public void divide(JCMPInteger divisor, JCMPInteger quotient, JCMPInteger remainder) throws JSAFE_InputException {
      JCMPInt divisivor = (JCMPInt) divisor;
      JCMPInt quoteint = (JCMPInt) quotient;
      JCMPInt reminder = (JCMPInt) remainder;
      if ((valueLen == 0) || (divisivor.valueLen == 0)) {
         quoteint.resetVariables();
         reminder.resetVariables();
         throw new JSAFE_InputException("Cannot divide, one or both of the operands are not set.");
      }
      int mode = 0;
      if (currentlyObfuscated) mode |= 1;
      if (divisivor.currentlyObfuscated) mode |= 2;
      if (mode != 0) {
         deobfuscateOperands(mode, this, divisivor, null);
      }
      try {
         // The divisor is trimmed so that the length shortcut in compareTo and the zero test below
         // hold.
         divisivor.normalize();
         // Two words more than the length difference covers the top quotient word and the rest. A
         // nonpositive length arises only when the divisor has at least two more words, and then
         // the quotient is 0.
         int qLen = valueLen + 2 - divisivor.valueLen;
         if (qLen > 0) {
            quoteint.setVectorZero(qLen);
         } else {
            quoteint.setValue(0);
         }
         // The quotient was just set to a single zero word, so equality here means the divisor is
         // zero.
         if (divisivor.compareTo(quoteint) == 0) {
            quoteint.resetVariables();
            reminder.resetVariables();
            throw new JSAFE_InputException("Cannot divide by zero.");
         }
         int compVal = compareTo(divisivor);
         if (compVal <= 0) {
            if (compVal == 0) {
               quoteint.setValue(1);
               reminder.setValue(0);
            } else {
               reminder.setValue(this);
            }
            return;
         }
         int bitLen = getBitLength();
         int divLen = divisivor.getBitLength();
         // With equal bit lengths and this above the divisor, this is below 2*divisor, so the
         // quotient is 1 and one subtraction gives the remainder.
         if (bitLen == divLen) {
            quoteint.setValue(1);
            subtract(divisivor, reminder);
            return;
         }
         // Shift both values so the divisor's top word uses all 31 bits.
         int normLen = divLen % BITS_PER_WORD;
         if (normLen != 0) {
            normLen = BITS_PER_WORD - normLen;
         }
         int count;
         int j, k;
         int[] normival = new int[divisivor.valueLen];
         // The remainder object's own array serves as the working dividend, with one extra word
         // for the bits shifted out of the top.
         reminder.setVectorZero(valueLen+1);
         int[] nival = reminder.value;
         if (normLen == 0) {
           for (int i = 0; i < valueLen; i++) {
              nival[i] = value[i] & VALUE_INITIAL_MASK;
           }
           for (int i = 0; i < divisivor.valueLen; i++) {
              normival[i] = divisivor.value[i] & VALUE_INITIAL_MASK;
           }
         } else {
           // count is how many high bits of each word move into the word above it.
           count = BITS_PER_WORD-normLen;
           nival[valueLen] = (value[valueLen-1] & VALUE_INITIAL_MASK) >>> count;
           for (int i = valueLen-1; i > 0; i--) {
              nival[i] = (((value[i] & VALUE_INITIAL_MASK) << normLen)
                           & VALUE_INITIAL_MASK)
                       | ((value[i-1] & VALUE_INITIAL_MASK) >>> count);
           }
           nival[0] = ((value[0] & VALUE_INITIAL_MASK) << normLen)
                      & VALUE_INITIAL_MASK;
           for (int i = divisivor.valueLen -1; i > 0; i--) {
              normival[i] = (((divisivor.value[i] & VALUE_INITIAL_MASK)
                             << normLen) & VALUE_INITIAL_MASK)
                            | ((divisivor.value[i-1] & VALUE_INITIAL_MASK)
                             >>> count);
           }
           normival[0] = ((divisivor.value[0] & VALUE_INITIAL_MASK) << normLen)
                          & VALUE_INITIAL_MASK;
         }
         // From here on only the copies nival and normival are read, so the inputs are hidden
         // again early and mode is zeroed so that finally does not repeat the step.
         if (mode != 0) {
             reobfuscateOperands(mode, this, divisivor, null);
             mode = 0;
         }
         reminder.valueLen = valueLen+1;
         reminder.normalize();
         // Long division on the normalized values, one quotient word at a time,
         // with trial quotients estimated from the top words.
         int divlen = divisivor.valueLen;
         // k is the quotient word being produced and j is the top working word of the dividend.
         k = reminder.valueLen-divlen;
         j = reminder.valueLen-1;
         // The top quotient word is 1 when the top of the remainder is not
         // below the divisor.
         int top = reminder.valueLen-1;
         int dtop = divlen-1;
         // Skips equal leading words to find the first pair that differs.
         for ( ; dtop > 0 && nival[top] == normival[dtop]; top--, dtop--) {}
         // If the top divlen words are at least the divisor, it is subtracted once at offset k.
         // Because the divisor's top bit is set, those words are below twice the divisor, so this
         // quotient word is at most 1.
         if (nival[top] >= normival[dtop]) {
            int borrow = 0;
            for (int i = 0, m = k; i < divlen; i++, m++) {
               int diff = nival[m] - borrow - normival[i];
               nival[m] = diff & VALUE_INITIAL_MASK;
               borrow = diff >>> BITS_PER_WORD;
            }
            quoteint.value[k] = 1;
         }
         k--;
         // d0, dTop and arr2 are the divisor's lowest, top and second-from-top words. arr is dTop
         // moved one word up, and it is added to the estimate whenever the trial quotient is
         // lowered.
         long d0 = normival[0];
         long dTop = normival[divlen-1];
         long arr2 = 0L;
         if (divlen > 1) {
            arr2 = normival[divlen-2];
         }
         long arr = dTop << BITS_PER_WORD;
         long tmc, n2m, tc, nivm2, r;
         for ( ; k >= 0; k--) {
            // The top two working words form a 62-bit number, which is divided by the top divisor
            // word to get the trial quotient.
            n2m = ((long) nival[j] << BITS_PER_WORD) | nival[j-1];
            tc = n2m / dTop;
            // A one-word divisor gives the exact quotient word directly, and a zero trial quotient
            // leaves nothing to subtract. In both cases the two top words collapse into word j-1
            // as the partial remainder.
            if ((divlen == 1) || (tc == 0)) {
               quoteint.value[k] = (int) tc;
               nival[j] = 0;
               nival[j-1] = (int) (n2m % dTop);
               j--;
               continue;
            }
            // Two-word test: while tc*arr2 exceeds the partial remainder joined to the next
            // dividend word, tc is too large and is lowered.
            tmc = ((n2m % dTop) << BITS_PER_WORD) | nival[j-2];
            nivm2 = tc * arr2;
            while (tmc < nivm2) {
              tc--;
              tmc += arr;
              nivm2 -= arr2;
            }
            // Caps the trial quotient at one word.
            if (tc > VALUE_INITIAL_MASK_L) {
               tc = VALUE_INITIAL_MASK_L;
            }
            // Subtract tc times the divisor from the remainder at word k.
            r = tc * d0;
            // Multiply and subtract: borrow collects both the high part of each product and the
            // sign bit of each difference.
            int diff = nival[k] - (int) (r & VALUE_INITIAL_MASK_L);
            nival[k] = diff & VALUE_INITIAL_MASK;
            long borrow = (r >>> BITS_PER_WORD) + (diff >>> BITS_PER_WORD);
            for (int i = 1, m = k+1; i < divlen; i++, m++) {
               r = tc * normival[i] + borrow;
               diff = nival[m] - (int) (r & VALUE_INITIAL_MASK_L);
               nival[m] = diff & VALUE_INITIAL_MASK;
               borrow = (r >>> BITS_PER_WORD) + (diff >>> BITS_PER_WORD);
            }
            // A leftover borrow is taken from the top word j. A negative result there means tc
            // overshot by one.
            if (borrow != 0L) {
               diff = nival[j] - (int) borrow;
               nival[j] = 0;
               if (diff < 0) {
                  // The trial quotient was one too large: add the divisor back.
                  tc--;
                  int carry = 0;
                  for (int i = 0, m = k; i < divlen; i++, m++) {
                     int sum = carry + (nival[m] + normival[i]);
                     nival[m] = sum & VALUE_INITIAL_MASK;
                     carry = sum >>> BITS_PER_WORD;
                  }
               }
            }
            quoteint.value[k] = (int) tc;
            j--;
         }
         // The shifted divisor copy is wiped once the division loop ends.
         JSAFE_Obfuscator.overwrite(normival);
         quoteint.valueLen = qLen;
         quoteint.normalize();
         // Undoes the normalization shift so the remainder is back at the caller's scale; the
         // quotient needs no shift.
         reminder.shiftRightByBits(normLen);
         reminder.normalize();
      } finally {
         if (mode != 0) {
            reobfuscateOperands(mode, this, divisivor, null);
         }
      }
   }


   // Appends length words of vals, starting at offset, above the current
   // most significant word.
   private void expandValue(int[] vals, int offset, int length) {
      // Growing drops the old array's registration. Raw words are copied, so callers such as
      // setBit unhide the value before calling.
      if (value.length < (valueLen + length)) {
         int[] tempval = new int[valueLen + length];
         for (int i = 0; i < value.length; i++) {
            tempval[i] = value[i];
         }
         if (valueOI != null) {
            JSAFE_Obfuscator.deregister(value, valueOI);
            valueOI = null;
         }
         value = tempval;
      }
      for (int i = 0; i < length; i++) {
         int v = vals[i + offset];
         value[valueLen + i] = v;
      }
      int v = 0;
      valueLen += length;
      // The appended top words may be zero, so they are trimmed here.
      normalize();
      bitLength = -1;
   }

   /**
    * Wipes the words when the object is finalized.
    */
   protected void finalize() {
      clearSensitiveData();
   }

   /**
    * Fills bvals[exp] with base^exp in Montgomery form: it finds the largest filled index j below
    * exp, fills exp-j recursively and multiplies the two. Example: with 0, 1 and 2 filled, exp 3
    * gives j=2 and i=1, so bvals[3] = bvals[2]*bvals[1]. modExp fills indices 0 and 1 before any
    * call, so the downward search always stops.
    */
   private void generateNewExponent(JCMPInt modulus, int n0, int exp, JCMPInt[] bvals) throws JSAFE_InputException {
      if (bvals[exp] != null) return;
      int j = exp - 1;
      while (bvals[j] == null) {
         j--;
      }
      // At this point, j is the largest exponent below exp that is already
      // filled in.
      int i = exp - j;
      generateNewExponent(modulus, n0, i, bvals);
      // Multiply the values for j and exp-j in montgomery form to get the
      // value for exp.
      bvals[exp] = new JCMPInt();
      bvals[j].montMultiply(bvals[i], modulus, n0, bvals[exp]);
   }


   /**
    * Draws a random odd candidate of bitLen bytes' worth with its top bits forced, loads it into
    * this, and returns the result of JA_Prime.findPrime. With hasAux it also builds two 101-bit
    * auxiliary values through buildPrime and returns false for a candidate below a fixed
    * leading-byte threshold or when either buildPrime fails.
    */
   @Override
   public boolean generatePrime(int bitLen, JCMPInteger pubExp, int nTrial, boolean hasAux, SecureRandom rand) throws JSAFE_InputException {
      if (bitLen <= 9) {
         throw new JSAFE_InputException("Cannot generate a prime of length <= 9");
      }
      JCMPInt x = null;
      JCMPInt y = null;
      // Byte count of the candidate, with bitLen rounded up; this local hides the field of the
      // same name.
      int valueLen = (bitLen + 7) / 8;
      byte[] value = new byte[valueLen];
      byte[] xval = null;
      byte[] yval = null;
      boolean result;

      if (hasAux) {
         xval = new byte[13];
         yval = new byte[13];
      }
      int topBits = 0x80;     // bits forced on in the first byte
      int secondBits = 0x00;  // bits forced on in the second byte
      // Example without aux: bitLen 1025 gives rem 1, so only one bit sits in the first byte.
      // topMask 0x01 keeps it, topBits 0xC0>>>7 = 0x01 sets it, and secondBits 0x80 sets the next
      // bit. bitLen 1024 gives rem 0, topBits 0xC0 and topMask 0xFF.
      int rem = bitLen % 8;
      if (!hasAux) {
         // Set the two highest bits; if only one bit falls in the first
         // byte, the second one goes into the next byte.
         if (rem == 1) {
            secondBits = 0x80;
         }
         if (rem != 0) {
            rem = 8 - rem;
         }
         topBits = 0xC0 >>> rem;
      }

      int topMask = 0xFF >>> rem;
      if (hasAux) {
         rand.nextBytes(xval);
         rand.nextBytes(yval);
         // Thirteen bytes whose first byte lies between 0x10 and 0x1F give exactly 12*8+5 = 101
         // bits, the smallest length buildPrime accepts.
         xval[0] &= 0x1F;  // Take off high 3 bits.
         xval[0] |= 0x10;  // Set the highest remaining bit.
         xval[xval.length-1] |= 0x01;  // Set low bit.  Now it's odd.
         yval[0] &= 0x1F;  // Take off high 3 bits.
         yval[0] |= 0x10;  // Set the highest remaining bit.
         yval[yval.length-1] |= 0x01;  // Set low bit.  Now it's odd.
      }
      rand.nextBytes(value);
      value[0] &= topMask;
      value[0] |= topBits;
      value[1] |= secondBits;
      value[valueLen-1] |= 0x01;
      if (hasAux) {
         // Reject candidates whose leading bytes fall below the fixed minimum.
         int[] minBytes = {0xB5, 0x04, 0xF3, 0x33};
         for (int i = 0; i < 4 && (value[i] & 0xFF) <= minBytes[i]; i++) {
            if ((value[i] & 0xFF) < minBytes[i]) {
               return false;
            }
         }

         x = new JCMPInt();
         y = new JCMPInt();
         x.setValue(xval, 0, xval.length);
         y.setValue(yval, 0, yval.length);
         // The byte buffers are wiped once their values are loaded.
         JSAFE_Obfuscator.overwrite(xval);
         JSAFE_Obfuscator.overwrite(yval);
         if ((x.buildPrime(pubExp, rand) == false) || 
             (y.buildPrime(pubExp, rand) == false)) {
            x.clearSensitiveData();
            y.clearSensitiveData();
            return false;
         }
      }
      this.setValue(value, 0, valueLen);
      JSAFE_Obfuscator.overwrite(value);
      // x and y stay null when hasAux is false.
      result = JA_Prime.findPrime(this, x, y, pubExp, nTrial, rand);    
      if (x != null) {
         x.clearSensitiveData();
      }
      if (y != null) {
         y.clearSensitiveData();
      }
      return result;
   }


   /**
    * Bits at or above the bit length read as 0. Otherwise index maps to word index/31 and bit
    * index%31; for example, index 40 reads bit 9 of word 1.
    */
   @Override
   public int getBit(int index) throws JSAFE_InputException {
      if (valueLen == 0) {
         throw new JSAFE_InputException("Cannot get bit from JCMPInt, it has not been set.");
      }
      if (index < 0) {
         throw new JSAFE_InputException("Cannot get bit at negative index.");
      }
      boolean wasObfuscated = false;
      if (currentlyObfuscated) {
         wasObfuscated = true;
         deobfuscate();
      }
      try {
         int realIndex;
         int valueIndex, bitVal;
         if (bitLength == -1) {
            getBitLength();
         }
         if (bitLength <= index) {
            return 0;
         }
         valueIndex = index / BITS_PER_WORD;
         realIndex = index % BITS_PER_WORD;
         // realIndex is at most 30, so bit 31 of the word never reaches the result.
         bitVal = (value[valueIndex]) >>> realIndex;
         bitVal &= 1;
         return bitVal;
      } finally {
         if (wasObfuscated) {
            obfuscate();
         }
      }
   }


   /**
    * Counts the lower words at 31 bits each, then finds the top bit of the top word with 16-, 8-
    * and 4-bit steps and a final bit loop. Example: two words with top word 5 give 31 + 3 = 34.
    * The result is cached.
    */
   @Override
   public int getBitLength() {
      int tmp;
      if (valueLen == 0) {
         return 0;
      }
      if (bitLength != -1) {
         return bitLength;
      }
      // The hidden state is restored right after the top word is read.
      if (currentlyObfuscated) {
         deobfuscate();
         tmp = value[valueLen-1] & VALUE_INITIAL_MASK;
         obfuscate();
      } else {
         tmp = value[valueLen-1] & VALUE_INITIAL_MASK;
      }
      if ((valueLen == 1) && (tmp == 0)) {
         bitLength = 1;
         return bitLength;
      }
      bitLength = (valueLen-1)*BITS_PER_WORD;
      if ((tmp & 0xFFFF0000) != 0) {
         bitLength += 16;
         tmp >>>= 16;
      }
      if ((tmp & 0x0000FF00) != 0) {
         bitLength += 8;
         tmp >>>= 8;
      }
      if ((tmp & 0x000000F0) != 0) {
         bitLength += 4;
         tmp >>>= 4;
      }
      while (tmp != 0) {
         ++bitLength;
         tmp >>>= 1;
      }
      return bitLength;
   }


   // Returns the len bits ending at bit index (the highest of them), so for
   // index 1003 and length 5 the result holds bits 999-1003.
   private int getBitsAtIndex(int len, int index) {
      int valueIndex, realIndex,retval;
      // Near the bottom, len is cut to the bits that exist, so index 2 with len 4 returns only
      // bits 0-2.
      if (len > index+1) {
         len=index+1;
      }
      valueIndex = index/BITS_PER_WORD;
      realIndex = index % BITS_PER_WORD;
      // Integer.MAX_VALUE is 31 one bits, and the shift keeps the low len of them as the result
      // mask.
      retval = Integer.MAX_VALUE >>> (BITS_PER_WORD-len);
      // The window lies in a single word when the word has at least len bits at or below the
      // index.
      if (realIndex+1 >= len) {
         retval &= (value[valueIndex]) >>> (realIndex-(len-1));
         return retval;
      }
      // Which means that we have the first part in realIndex+1 and the
      // second part left in len - (realIndex+1).
      int rem = len-(realIndex+1);
      retval &= (value[valueIndex] << rem)
                 | ((value[valueIndex-1] & 0x7FFFFFFF)>>>(BITS_PER_WORD
                     -rem));
      return retval;
   }


   /**
    * Reads the low bit of word 0 directly.
    */
   boolean isEven() {
      return (value[0]&1)==0;
   }


   /**
    * Left-to-right fixed-window exponentiation in Montgomery form. The window width grows with the
    * exponent: 1 bit below 4 bits, 2 up to 15, 3 up to 63 and 4 from 64. bvals starts with 1, base
    * and base^2, base^4 and so on by squaring, and other entries are built on demand. Each later
    * window costs wsize squarings plus one multiplication when its bits are nonzero.
    */
   @Override
   public void modExp(JCMPInteger e, JCMPInteger mod, JCMPInteger output) throws JSAFE_InputException {
      JCMPInt exp = (JCMPInt) e;
      JCMPInt modulus = (JCMPInt) mod;
      JCMPInt result = (JCMPInt) output;
      if ((valueLen == 0) || (exp.valueLen == 0) || (modulus.valueLen == 0)) {
         result.resetVariables();
         throw new JSAFE_InputException("Cannot compute modExp, an operand is not set.");
      }
      int mode = 0;
      JCMPInt[] bvals = null; // powers of the base in montgomery form
      JCMPInt expint = null;
      if (currentlyObfuscated) mode |= 1;
      if (exp.currentlyObfuscated) mode |= 2;
      if (modulus.currentlyObfuscated) mode |= 4;
      if (mode != 0) {
         deobfuscateOperands(mode, this, exp, modulus);
      }
      try {
         // Montgomery conversion needs the base below the modulus.
         if (compareTo(modulus) >= 0) {
            result.resetVariables();
            throw new JSAFE_InputException("Cannot compute modExp, the base is larger than the modulus.");
         }
         // An even modulus throws here, before any table work.
         int n0 = modulus.computeMontCoefficient();
         int bitLen = exp.getBitLength();
         // wsize is the number of exponent bits handled per window.
         int wsize = 1;
         if (bitLen >= 64) {
            wsize = 4;
         } else if (bitLen >= 16) {
            wsize = 3;
         } else if (bitLen >= 4) {
            wsize = 2;
         }
         // bitLen now indexes the top exponent bit.
         bitLen--;
         int tableLen = 1 << wsize;
         bvals = new JCMPInt[tableLen];
         JCMPInt o = new JCMPInt();
         o.setValue(1);
         bvals[0] = new JCMPInt();
         bvals[1] = new JCMPInt();
         o.convertToMont(modulus, bvals[0]);
         convertToMont(modulus, bvals[1]);
         for (int p = 2; p < tableLen; p *= 2) {
            bvals[p] = new JCMPInt();
            bvals[p/2].montSquare(modulus, n0, bvals[p]);
         }
         // The first window is the top wsize bits, and i is the highest bit not yet used.
         int wval = exp.getBitsAtIndex(wsize, bitLen);
         int i = bitLen - wsize;
         // bvals[wval] is in montgomery form.
         if (bvals[wval] == null) {
            generateNewExponent(modulus, n0, wval, bvals);
         }
         if (i < 0) {
            // The whole exponent fit in the first window.
            bvals[wval].convertFromMont(modulus, n0, result);
            for (int j = 0; j < bvals.length; j++) {
               if (bvals[j] != null) {
                  bvals[j].clearSensitiveData();
               }
            }
            return;
         }
         expint = new JCMPInt();
         expint.setValue(bvals[wval]);
         // The running value alternates between expint and result;
         // inResult tells which of them holds it.
         boolean inResult = false;
         // Example exponent 13 (1101): wsize is 2, and the first window 11 loads base^3. The loop
         // squares twice to base^12, reads the window 01 and multiplies by base to reach base^13;
         // then i is -1 and the loop ends.
         while (true) {
            // The last window shrinks to the bits that remain.
            if (wsize > (i+1)) {
               wsize = i+1;
            }
            // Squarings alternate between expint and result because a Montgomery product zeroes
            // its output first and cannot write into its own input. When the value starts in
            // result, moving it into expint counts as the first squaring.
            int sq = inResult ? 1 : 0;
            if (inResult) {
               result.montSquare(modulus, n0, expint);
               inResult = false;
            }
            // Each pass does two squarings and steps sq twice, once in the body and once in the
            // header, and it breaks after the first squaring when wsize is reached.
            for ( ; sq < wsize; sq++) {
               expint.montSquare(modulus, n0, result);
               sq++;
               inResult = true;
               if (sq >= wsize) {
                  break;
               }
               result.montSquare(modulus, n0, expint);
               inResult = false;
            }
            wval = exp.getBitsAtIndex(wsize, i);
            i -= wsize;
            // A zero window needs only the squarings.
            if (wval != 0) {
               if (bvals[wval] == null) {
                  generateNewExponent(modulus, n0, wval, bvals);
               }
               if (!inResult) {
                  bvals[wval].montMultiply(expint, modulus, n0, result);
               } else {
                  bvals[wval].montMultiply(result, modulus, n0, expint);
               }
               inResult = !inResult;
            }
            if (i < 0) {
               // Moves the final value into expint so that the conversion below can write into
               // result.
               if (inResult) {
                  swapContents(expint, result);
               }
               expint.convertFromMont(modulus, n0, result);
               break;
            }
         }
      } catch (JSAFE_InputException jie) {
         // Any failure leaves the output unset, and finally wipes the table and the scratch value
         // either way.
         result.resetVariables();
         throw jie;
      } finally {
         if (expint != null) expint.clearSensitiveData();
         if (bvals != null) {
            for (int i = 0; i < bvals.length; i++) {
               if (bvals[i] != null) bvals[i].clearSensitiveData();
            }
         }
         if (mode != 0) {
            reobfuscateOperands(mode, this, exp, modulus);
         }
      }
   }


   /**
    * Exponentiation by the Chinese remainder theorem from the two primes and their exponents. Only
    * this, p and q are unhidden here (mode bits 1, 2 and 4); the other operands reach modExp and
    * multiply, which check their own flags.
    */
   @Override
   public void modExpCRT(JCMPInteger n, JCMPInteger e, JCMPInteger d,
                         JCMPInteger p, JCMPInteger q, JCMPInteger dp,
                         JCMPInteger dq, JCMPInteger qInv, JCMPInteger out)
                               throws JSAFE_InputException {
      JCMPInt nint = (JCMPInt) n;
      JCMPInt eint = (JCMPInt) e;
      JCMPInt dint = (JCMPInt) d;
      JCMPInt pint = (JCMPInt) p;
      JCMPInt qint = (JCMPInt) q;
      JCMPInt dpint = (JCMPInt) dp;
      JCMPInt dqint = (JCMPInt) dq;
      JCMPInt qinvint = (JCMPInt) qInv;
      JCMPInt outint = (JCMPInt) out;

      int mode = 0;
      if (currentlyObfuscated) mode |= 1;
      if (pint.currentlyObfuscated) mode |= 2;
      if (qint.currentlyObfuscated) mode |= 4;
      if (mode != 0) {
         deobfuscateOperands(mode, this, pint, qint);
      }
      JCMPInt m1 = null;
      JCMPInt m2 = null;
      JCMPInt tmp = null;
      try {
         m1 = new JCMPInt();
         m2 = new JCMPInt();
         tmp = new JCMPInt();
         // m1 = c^dp mod p
         // m2 = c^dq mod q
         // h = (m1-m2)*qInverse mod p
         // m = q*h + m2

         // mod c by p
         this.modReduce(pint, tmp);
         // compute (c^dp mod p)
         tmp.modExp(dpint, pint, m1);
         // mod c by q
         this.modReduce(qint, tmp);
         // compute (c^dq mod q)
         tmp.modExp(dqint, qint, m2);
         // The difference m1 - m2 is formed mod p without ever going negative.
         if (m1.compareTo(m2) >= 0) {
            // m1 >= m2
            m1.subtractInPlace(m2);
            m1.modReduce(pint, tmp);
         } else {
            // m1 < m2
            m2.subtract(m1, tmp);
            // Reduces m2 - m1 mod p, then subtracts that from p to get m1 - m2 mod p. Example p=7,
            // m1=2, m2=5: 3 mod 7 is 3, and 7 - 3 = 4, which equals 2 - 5 mod 7.
            tmp.modReduce(pint, m1);
            pint.subtract(m1, tmp);
         }
         // (m1-m2) * qinv
         tmp.multiply(qinvint, outint);
         // h = (m1-m2) * qinv mod p
         outint.modReduce(pint, tmp);
         // m = h*q + m2
         tmp.multiply(qint, outint);
         outint.addInPlace(m2);
      } catch (JSAFE_InputException jie) {
         outint.resetVariables();
         throw jie;
      } finally {
         if (m1 != null) m1.clearSensitiveData();
         if (m2 != null) m2.clearSensitiveData();
         if (tmp != null) tmp.clearSensitiveData();
         if (mode != 0) {
            reobfuscateOperands(mode, this, pint, qint);
         }
      }
   }

   /**
    * Inverse of this modulo modulus by the extended Euclidean algorithm on nonnegative magnitudes
    * with separate signs. Invariants: r = tSign*t*this and r1 = qSign*q*this (mod modulus). It
    * starts from modulus = q*this + r1 with qSign -1, and from r = this with t = 1. It returns
    * false when a remainder of 0 comes before a remainder of 1.
    */
   @Override
   public boolean modInvert(JCMPInteger other, JCMPInteger output) throws JSAFE_InputException {
      JCMPInt modulus = (JCMPInt) other;
      JCMPInt result = (JCMPInt) output;
      if ((valueLen == 0) || (modulus.valueLen == 0)) {
         result.resetVariables();
         throw new JSAFE_InputException("Cannot invert, one or both of the operands are not set.");
      }
      int mode = 0;
      JCMPInt q = null;          // first quotient, then a coefficient
      JCMPInt r = null;
      JCMPInt r1 = null;
      JCMPInt t = null;
      JCMPInt tmp = null;
      if (currentlyObfuscated) mode |= 1;
      if (modulus.currentlyObfuscated) mode |= 2;
      if (mode != 0) {
         deobfuscateOperands(mode, this, modulus, null);
      }
      try {
         if (compareTo(modulus) >= 0) {
            result.resetVariables();
            throw new JSAFE_InputException("Cannot invert, operand is >= modulus");
         }
         // 0 has no inverse, and 1 is its own inverse.
         if ((valueLen == 1) && (value[0] == 0)) {
            result.resetVariables();
            return false;
         }
         if ((valueLen == 1) && (value[0] == 1)) {
            result.setValue(1);
            return true;
         }
         // Extended Euclidean algorithm, keeping the signs of the
         // coefficients t and q separately.
         q = new JCMPInt();
         r1 = new JCMPInt();
         // The first Euclid step, modulus divided by this, is done outside the loop.
         modulus.divide(this, q, r1);
         // A zero remainder means this, which is above 1 here, divides modulus, so no inverse
         // exists.
         if ((r1.valueLen == 1) && (r1.value[0] == 0)) {
            result.resetVariables();
            return false;
         }
         r = new JCMPInt();
         r.setValue(this);
         t = new JCMPInt();
         // Reserves valueLen words, which setValue(1) keeps, before t starts at 1.
         t.setVectorZero(valueLen);
         t.setValue(1);
         int tSign = 1, qSign = -1;
         tmp = new JCMPInt();
         boolean found;
         int lastOp;
         // Each pass performs two Euclid steps that alternate which of r and r1 is the divisor;
         // result serves as quotient scratch until the end.
         while (true) {
            lastOp = 1;
            found = true;
            if ((r1.valueLen == 1) && ((r1.value[0] & VALUE_INITIAL_MASK) == 1)) {
               break;
            }
            r.divide(r1, result, tmp);
            found = false;
            if ((tmp.valueLen == 1) && ((tmp.value[0] & VALUE_INITIAL_MASK) == 0)) {
               break;
            }
            // The old r is no longer needed once tmp holds the new remainder, so r is reused for
            // quotient*q.
            result.multiply(q, r);
            // t becomes tSign*t - qSign*quotient*q, matching the remainder now in tmp, which then
            // swaps into r.
            tSign = t.subtractSigned(tSign, r, qSign, result);
            swapContents(r, tmp);
            lastOp = 4;
            found = true;
            if ((r.valueLen == 1) && ((r.value[0] & VALUE_INITIAL_MASK) == 1)) {
               break;
            }
            r1.divide(r, result, tmp);
            found = false;
            if ((tmp.valueLen == 1) && ((tmp.value[0] & VALUE_INITIAL_MASK) == 0)) {
               break;
            }
            result.multiply(t, r1);
            qSign = q.subtractSigned(qSign, r1, tSign, result);
            swapContents(r1, tmp);
         }
         // A zero remainder before reaching 1 means there is no inverse.
         if (!found) {
            result.resetVariables();
            return false;
         }
         // lastOp tells which remainder reached 1: r1 (case 1) carries coefficient q, and r (case
         // 4) carries t. A negative coefficient maps to modulus minus its magnitude.
         switch (lastOp) {
         case 1:
            if (qSign == 1) {
               result.setValue(q);
            } else {
               // mod - q
               modulus.subtract(q, result);
            }
            break;
         case 4:
            if (tSign == 1) {
               result.setValue(t);
            } else {
               // mod - t
               modulus.subtract(t, result);
            }
            break;
         default:
            result.resetVariables();
            return false;
         }
         return true;
      } catch (JSAFE_InputException jie) {
         result.resetVariables();
         throw jie;
      } finally {
         if (q != null) q.clearSensitiveData();
         if (r1 != null) r1.clearSensitiveData();
         if (r != null) r.clearSensitiveData();
         if (t != null) t.clearSensitiveData();
         if (tmp != null) tmp.clearSensitiveData();
         if (mode != 0) {
            reobfuscateOperands(mode, this, modulus, null);
         }
      }
   }


   /**
    * Full product followed by reduction; the double-length temporary is wiped in finally.
    */
   @Override
   public void modMultiply(JCMPInteger other, JCMPInteger modulus, JCMPInteger output) throws JSAFE_InputException {
      JCMPInt temp = new JCMPInt();
      try {
         multiply(other, temp);
         temp.modReduce(modulus, output);
      } catch (JSAFE_InputException jie) {
         JCMPInt result = (JCMPInt) output;
         result.resetVariables();
         throw jie;
      } finally {
         temp.clearSensitiveData();
      }
   }


   /**
    * Keeps only the remainder from divide; the quotient scratch is wiped.
    */
   @Override
   public void modReduce(JCMPInteger other, JCMPInteger remainder) throws JSAFE_InputException {
      JCMPInt modulus = (JCMPInt) other;
      if ((valueLen == 0) || (modulus.valueLen == 0)) {
         ((JCMPInt) remainder).resetVariables();
         throw new JSAFE_InputException("Cannot reduce, one or both of the operands are not set.");
      }
      JCMPInt quotient = null;
      try {
         quotient = new JCMPInt();
         this.divide(other, quotient, remainder);
      } catch (JSAFE_InputException jie) {
         JCMPInt temp = (JCMPInt) remainder;
         temp.resetVariables();
         throw jie;
      } finally {
         if (quotient != null) quotient.clearSensitiveData();
      }
   }


   /**
    * Computes this*val2*R^-1 mod modulus with R = 2^(31*mLen), for an odd modulus and n0 from
    * computeMontCoefficient. After the product row at word i, adding (word i * n0 mod 2^31) times
    * modulus makes word i zero. After mLen words the low words are all zero, so the word shift
    * divides by R exactly. output is zeroed first and must be a different object from both inputs.
    */
   private void montMultiply(JCMPInt val2, JCMPInt modulus, int n0, JCMPInt output) throws JSAFE_InputException {
      int mLen = modulus.valueLen;
      int aLen = mLen*2;
      output.setVectorZero(aLen+1);
      int i = 0;
      // First, need to get up valueLen
      for ( ; i < valueLen; ++i) {
         val2.vectorMultiply(value[i] & VALUE_INITIAL_MASK, 0,
                             val2.valueLen, output, i);
         modulus.vectorMultiply(
               (output.value[i] * n0)&VALUE_INITIAL_MASK, 0,
               mLen, output, i);
      }
      // Then, get up to mLen;
      for ( ; i < mLen; ++i) {
         modulus.vectorMultiply(
               (output.value[i] * n0)&VALUE_INITIAL_MASK, 0,
               mLen, output, i);
      }
      output.normalize();
      output.shiftRightByWords(mLen);
      output.normalize();
      // With both inputs below modulus, the shifted result is below 2*modulus, so one subtraction
      // is enough.
      if (output.compareTo(modulus) >= 0) {
         output.subtractInPlace(modulus);
      }
   }


   // Montgomery squaring: the cross products are computed once, doubled,
   // and the squares of the single words are added afterwards.
   private void montSquare(JCMPInt modulus, int n0, JCMPInt output)
                              throws JSAFE_InputException {
      // Each word pair k<l is multiplied only once, at offset k+l, which for the first partner
      // l=k+1 is the 2k+1 passed to vectorMultiply. Reduction then proceeds as in montMultiply.
      int mLen = modulus.valueLen;
      int aLen = mLen*2;
      output.setVectorZero(aLen+1);
      int i;
      int k;
      k = 0;
      while (k < valueLen-1) {
         vectorMultiply(value[k] & VALUE_INITIAL_MASK, k+1,
                             valueLen-(k+1), output, 2*k+1);
         ++k;
      }
      output.normalize();
      // Double the cross products.
      output.shiftLeftByBits(1);
      output.normalize();
      // addInTrace adds each word's square at offset 2k, which completes the square before
      // reduction.
      addInTrace(output);
      for (i = 0; i < mLen; ++i) {
         modulus.vectorMultiply(
                  (output.value[i] * n0) & VALUE_INITIAL_MASK, 0, mLen, output, i);
      }
      output.normalize();
      output.shiftRightByWords(mLen);
      output.normalize();
      if (output.compareTo(modulus) >= 0) {
         output.subtractInPlace(modulus);
      }
   }


   /**
    * Schoolbook product: each word of this times all of input is added into output, shifted by
    * that word's index. An output of the summed lengths holds any product, and it must be a
    * different object from both inputs.
    */
   @Override
   public void multiply(JCMPInteger other, JCMPInteger output) throws JSAFE_InputException {
      JCMPInt cmpInput = (JCMPInt) other;
      JCMPInt cmpOutput = (JCMPInt) output;
      if ((valueLen == 0) || (cmpInput.valueLen == 0)) {
         cmpOutput.resetVariables();
         throw new JSAFE_InputException("Cannot multiply, one or both of the operands are not set.");
      }
      int mode = 0;
      int i;
      if (currentlyObfuscated) mode |= 1;
      if (cmpInput.currentlyObfuscated) mode |= 2;
      if (mode != 0) {
         deobfuscateOperands(mode, this, cmpInput, null);
      }
      try {
         int outLen = valueLen + cmpInput.valueLen;
         cmpOutput.setVectorZero(outLen);
         i=0;
         for ( ; i < valueLen; ++i) {
            cmpInput.vectorMultiply(value[i] & VALUE_INITIAL_MASK,
                                    0, cmpInput.valueLen, cmpOutput, i);
         }
         cmpOutput.normalize();
      } finally {
         if (mode != 0) {
            reobfuscateOperands(mode, this, cmpInput, null);
         }
      }
   }


   /**
    * Trims zero top words but keeps at least one, masking bit 31 so that a leftover carry bit does
    * not keep a zero word. Example: words {5, 0, 0} with valueLen 3 become valueLen 1. The cached
    * bit length is dropped.
    */
   private void normalize() {
      if (value==null) {
         return;
      }
      int v;
      int idx = valueLen-1;
      while (idx > 0) {
         v = value[idx] & VALUE_INITIAL_MASK;
         if (v != 0L) {
            break;
         }
         --valueLen;
         --idx;
      }
      bitLength = -1;
   }


   @Override
   public void obfuscate() {
      if ((value == null) || (currentlyObfuscated == true)){
         return;
      }
      if (valueOI == null) {
         valueOI = JSAFE_Obfuscator.register(value);
         currentlyObfuscated = valueOI.getObfuscationState();
         return;
      }
      if (valueOI.getPower() == true) {
         valueOI.obfuscate();
         currentlyObfuscated = true;
      }
   }


   private boolean prepareSerialization() {
      boolean wasObfuscated = false;
      if (currentlyObfuscated == true) {
         wasObfuscated = true;
      } else {
         return false;
      }
      deobfuscate();
      currentlyObfuscated = true;
      return wasObfuscated;
   }


   /**
    * Subtracts 1 from word index upward until a word does not underflow, and an emptied top word
    * lowers valueLen. Running past the top would make the value negative, so it throws. Example:
    * {x, 0, 3} with a borrow into word 1 becomes {x, 2^31-1, 2}.
    */
   private void propagateBorrow(int index) throws JSAFE_InputException {
      bitLength = -1;
      if (index >= valueLen) {
         throw new JSAFE_InputException("JCMPInt computation yields negative result.");
      }
      int i = index;
      for ( ; i < valueLen; ++i) {
         value[i] &= VALUE_INITIAL_MASK;
         value[i]--;
         if ((value[i] >>> BITS_PER_WORD) == 0) {
            if (value[i] == 0) {
               if (i == valueLen-1) {
                  --valueLen;
               }
            }
            return;
         }
      }
      throw new JSAFE_InputException("JCMPInt computation yields negative result.");
   }


   /**
    * Adds 1 from word index upward and stops at the first word that does not overflow; past the
    * top it appends a word holding 1. Example: {2^31-1} with a carry into word 0 becomes {0, 1}
    * after masking.
    */
   private void propagateCarry(int index) {
      bitLength = -1;
      int i;
      for (i = index; i < valueLen; ++i) {
         value[i] &= VALUE_INITIAL_MASK;
         value[i]++;
         if ((value[i] >>> BITS_PER_WORD) == 0) {
            return;
         }
      }
      expandValue(new int[] {1}, 0, 1);
   }


   // For re-instating the contents of a serialized object
   private void readObject(ObjectInputStream in) throws IOException {
      // Any failure during default reading surfaces as a bare IOException.
      try {
         in.defaultReadObject();
      } catch (Exception e) {
         throw new IOException();
      }
      restoreAfterDeserialization();
   }


   private void reobfuscateOperands(int mode, JCMPInt op1, JCMPInt op2, JCMPInt op3) {
      switch (mode) {
         case 7:
            if (op3 != null) op3.obfuscate();
            // NOBREAK
         case 3:
            if (op1 != null) op1.obfuscate();
            // NOBREAK
         case 2:
            if (op2 != null) op2.obfuscate();
            break;
         case 5:
            if (op1 != null) op1.obfuscate();
            // NOBREAK
         case 4:
            if (op3 != null) op3.obfuscate();
            break;
         case 6:
            if (op3 != null) op3.obfuscate();
            if (op2 != null) op2.obfuscate();
            break;
         case 1:
            if (op1 != null) op1.obfuscate();
            break;
         default:
            break;
      }
   }


   // A method to clear whatever data was in the JCMPInt object before
   // this call.
   private void resetVariables() {
      // Unlike clearSensitiveData, this keeps the array for reuse and does not overwrite it; only
      // the registration is dropped, and the object becomes unset.
      if (valueOI != null) JSAFE_Obfuscator.deregister(value, valueOI);
      valueOI = null;
      valueLen = 0;
      bitLength = -1;
      currentlyObfuscated = false;
   }


   private void restoreAfterDeserialization() {
      currentlyObfuscated = true;
      boolean wasObfuscated = true;
      if (wasObfuscated == true) {
         currentlyObfuscated = false;
         obfuscate();
      }
   }


   /**
    * Clears the true flag left by prepareSerialization, then hides the array again only if it was
    * hidden before writing.
    */
   private void restoreAfterSerialization(boolean wasObfuscated) {
      currentlyObfuscated = false;
      if (wasObfuscated == true) {
         obfuscate();
      }
   }


   /**
    * index maps to word index/31 and bit index%31. Setting a bit above the current words appends
    * zero words with the bit in the new top one, while clearing such a bit does nothing. Example:
    * on a one-word value, setting bit 40 appends one word holding 1<<9.
    */
   @Override
   public void setBit(int index, int bitval) throws JSAFE_InputException {
      if (valueLen == 0) {
         throw new JSAFE_InputException("Cannot set bit in JCMPInt, it has no value yet.");
      }
      if (index < 0) {
         throw new JSAFE_InputException("Cannot set bit at negative index.");
      }
      boolean wasObfuscated = false;
      int valloc = index / BITS_PER_WORD;
      int realloc = index % BITS_PER_WORD;
      if (valloc>=valueLen) {
         if (bitval == 0) {
            return;
         }
         int[] tempval = new int[valloc-valueLen+1];
         // The temporary holds a value bit, so it is cleared after copying.
         tempval[tempval.length-1] = (1 << realloc);
         if (currentlyObfuscated) {
             deobfuscate();
             expandValue(tempval, 0, tempval.length);
             obfuscate();
         } else {
             expandValue(tempval, 0, tempval.length);
         }
         tempval[tempval.length-1] = 0;
         return;
      }
      if (currentlyObfuscated) {
         wasObfuscated = true;
         deobfuscate();
      }
      try {
         value[valloc] = (value[valloc] &
                          (~(1 << realloc))) | ((bitval != 0) ? (1 << realloc) : 0);
         normalize();
      } finally {
         if (wasObfuscated) {
            obfuscate();
         }
      }
   }


   /**
    * Example: power 40 gives two words with bit 9 set in word 1, and bitLength 41. When the array
    * is reused, words up to len are zeroed first.
    */
   @Override
   public void setPowerOfTwo(int power) throws JSAFE_InputException {
      if (power < 0) {
         resetVariables();
         throw new JSAFE_InputException("Cannot create a JCMPInt with a negative exponent.");
      }      
      int len = power/BITS_PER_WORD + 1;
      if ((value == null) || (value.length < len)) {
         clearSensitiveData();
         value = new int[len];
      } else {
         resetVariables();
         for (int i = 0; i < len; i++) {
            value[i]=0;
         }
      }
      valueLen = len;
      bitLength = power + 1;
      int pow = power % BITS_PER_WORD;
      value[valueLen-1] |= (1 << pow);
   }


   /**
    * Keeps an existing array, dropping only its registration, and stores the value in word 0. A
    * negative value leaves the object unset and throws.
    */
   @Override
   public void setValue(int val) throws JSAFE_InputException {
      if (val < 0) {
         resetVariables();
         throw new JSAFE_InputException("Input to building a JCMPInt was negative.");
      }
      if (value == null) {
         value = new int[1];
      } else {
         resetVariables();
      }
      value[0] = val;
      valueLen = 1;
   }


   /**
    * Copies input's words, briefly unhiding input when needed; an unset input makes this unset as
    * well. The copy in this is left unhidden.
    */
   @Override
   public void setValue(JCMPInteger input) throws JSAFE_InputException {
      JCMPInt cmpInput = (JCMPInt) input;
      if (cmpInput.valueLen == 0) {
         resetVariables();
         return;
      }
      if ((value == null) || (value.length < cmpInput.valueLen)) {
         clearSensitiveData();
         value = new int[cmpInput.valueLen];
      } else {
         resetVariables();
      }
      valueLen = cmpInput.valueLen;
      if (cmpInput.currentlyObfuscated == true) {
         cmpInput.deobfuscate();
         System.arraycopy(cmpInput.value, 0, value, 0, cmpInput.valueLen);
         cmpInput.obfuscate();
      } else {
         System.arraycopy(cmpInput.value, 0, value, 0, cmpInput.valueLen);
      }
      normalize();
   }


   // Builds the value from a big-endian octet string.
   public void setValue(byte[] input, int offset, int len) throws JSAFE_InputException {
      if ((input == null) || len <= 0 || offset < 0 
          || offset + len > input.length) {
         resetVariables();
         throw new JSAFE_InputException("Bad octet string passed to JCMPInt building method.");
      }
      // Up to four bytes are packed into one int. A four-byte input with its top bit set makes the
      // int negative, so it is stored as two words: word 0 keeps the low 31 bits, and word 1 holds
      // the bit above them.
      if (len <= 4) {
         int v = 0;
         do {
            v <<= 8;
            v |= input[offset] & 0xFF;
            len--;
            offset++;
         } while (len > 0);
         if (v >= 0) {
            setValue(v);
            return;
         }
         if ((value == null) || (value.length < 2)) {
            clearSensitiveData();
            value = new int[2];
         } else {
            resetVariables();
         }
         value[1] = 1;
         value[0] = v;
         valueLen = 2;
         bitLength = 32;  // the top bit of a 4-byte input is set
         return;
      }
      // Words needed for len bytes at 31 bits per word, rounded up; for example, 5 bytes give
      // (40+30)/31 = 2.
      int llen = ((len*8+(BITS_PER_WORD-1))/BITS_PER_WORD);
      if ((value == null) || (value.length < llen)) {
         clearSensitiveData();
         value = new int[llen];
      } else {
         resetVariables();
      }
      valueLen = llen;
      int i = 0;
      int ival = offset+len-1;
      // begint counts the free bits left in the current word, and v is the bit where the next byte
      // starts.
      int begint = BITS_PER_WORD;
      int v = 0;
      int carry = 0;
      value[i] = 0;
      // Bytes are read from the last, least significant one backwards. Example: three whole bytes
      // fill bits 0-23 of word 0 and leave 7 free bits. The fourth byte is split, with its low 7
      // bits at 24-30 and its top bit starting word 1, where the next byte begins at bit 1.
      while (len > 0) {
         while ((begint >= 8) && (len > 0)) {
            value[i] |= (((int) (input[ival] & 0xFF)) << v);
            begint -= 8;
            len--;
            ival--;
            v += 8;
         }
         if (len == 0) {
            break;
         }
         // The byte is split: its low bits finish this word and its high
         // bits start the next one.
         carry = ((int) (input[ival]&0xFF)) >>> begint;
         value[i] |= (input[ival]&0xFF) << v;
         ++i;
         len--;
         ival--;
         v = 8-begint;
         begint = BITS_PER_WORD- v;
         value[i] = carry;
      }
      normalize();
   }


   /**
    * Zeroes the whole array and makes the value 0 with valueLen 1, while guaranteeing capacity
    * len. Callers such as multiply then write beyond valueLen, and vectorMultiply raises valueLen
    * as words are filled.
    */
   public void setVectorZero(int len) throws JSAFE_InputException {
      if (len <= 0) {
         resetVariables();
         throw new JSAFE_InputException("Cannot build a JCMPInt of length less than or equal to 0.");
      }
      if ((value == null) || (value.length < len)) {
         clearSensitiveData();
         value = new int[len];
      } else {
         resetVariables();
         for (int i = 0; i < value.length; i++) {
            value[i] = 0;
         }
      }
      valueLen = 1;
   }


   // Shift left by index bits, growing the value only when needed.
   @Override
   public void shiftLeftByBits(int index) {
      if (index <= 0) {
         return;
      }
      // Example: 35 bits shift by one whole word and then by 4 bits.
      int wordLen = index/BITS_PER_WORD;
      int realIndex = index % BITS_PER_WORD;
      if (wordLen != 0) {
         shiftLeftByWords(wordLen);
      }
      if (realIndex == 0) {
         return;
      }
      // Last word below the old top word, taken before any growth.
      int last = valueLen-2;
      int rem = BITS_PER_WORD-realIndex;
      // temp takes the bits of the top word pushed past bit 30, and any such bits become a new top
      // word.
      int temp = value[valueLen-1] & VALUE_INITIAL_MASK;
      temp >>>= rem;
      value[valueLen-1] <<= realIndex;
      if (temp != 0) {
         expandValue(new int[] {temp}, 0, 1);
      }
      int carry = 0;
      int i;
      // Lower words shift up, each taking the bits pushed out of the word below. The loop ends
      // just below the old top word, which receives the last carry.
      for (i = 0; i <= last; ++i) {
         temp = (value[i] & VALUE_INITIAL_MASK) >>> rem;
         value[i] <<= realIndex;
         value[i] |= carry;
         carry = temp;
      }
      value[i] |= carry;
      temp = 0;
      carry = 0;
      normalize();
   }


   // Shift left by wordLen whole words.
   private void shiftLeftByWords(int wordLen) {
      if (wordLen <= 0) {
         return;
      }
      int i;
      // Growing copies the words straight to their shifted place in a new zeroed array and drops
      // the old array's registration.
      if (value.length < valueLen+wordLen) {
         int[] tempval = new int[value.length+wordLen];
         for (i = 0; i < valueLen; i++) {
            tempval[i+wordLen] = value[i];
         }
         if (valueOI != null) {
            JSAFE_Obfuscator.deregister(value, valueOI);
            valueOI = null;
         }
         value = tempval;
         valueLen += wordLen;
         normalize();
         return;
      }
      for (i = valueLen-1; i >= 0; i--) {
         value[i+wordLen] = value[i];
      }
      for (i = 0; i < wordLen; ++i) {
         value[i] = 0;
      }
      valueLen += wordLen;
      normalize();
   }


   // If shifting right by more than the size of the JCMPInt, the result is
   // zero. A length of zero or less leaves the value unchanged.
   @Override
   public void shiftRightByBits(int len) {
      if (len <= 0) {
         return;
      }
      int wordLen = len/BITS_PER_WORD;
      int realIndex = len % BITS_PER_WORD;
      if (wordLen != 0) {
         shiftRightByWords(wordLen);
      }
      if (realIndex == 0) {
         return;
      }
      // From the top down, each word drops its low realIndex bits, and temp moves them to the top
      // of the next lower word.
      int rem = BITS_PER_WORD-realIndex;
      int carry = 0;
      int i;
      int temp;
      for (i = valueLen-1; i >= 0; --i) {
         temp = (value[i] << rem) & VALUE_INITIAL_MASK;
         value[i] = (value[i] & VALUE_INITIAL_MASK) >>> realIndex;
         value[i] |= carry;
         carry = temp;
      }
      temp = 0;
      carry = 0;
      normalize();
   }


   private void shiftRightByWords(int len) {
      if (len <= 0) {
         return;
      }
      // Shifting out every word leaves a single zero word with bit length 1.
      if (len >= valueLen) {      
         value[0] = 0;
         valueLen = 1;
         bitLength = 1;
         return;
      }
      for (int i = 0; i < valueLen-len; i++) {
         value[i] = value[i+len];
      }
      valueLen -= len;
      normalize();
   }


   /**
    * Like add: copies this into output and subtracts there. A negative result throws and leaves
    * output unset.
    */
   @Override
   public void subtract(JCMPInteger other, JCMPInteger output) throws JSAFE_InputException {
      output.setValue(this);
      try {
         output.subtractInPlace(other);
      } catch (JSAFE_InputException jie) {
         JCMPInt temp = (JCMPInt) output;
         temp.resetVariables();
         throw jie;
      }
   }


   /**
    * Negates o and adds it, so the borrow path of addInPlace(int) does the work.
    */
   @Override
   public void subtractInPlace(int o) throws JSAFE_InputException {
      if (valueLen == 0) {
         throw new JSAFE_InputException("Cannot subtract from JCMPInt, it is not set.");
      }
      addInPlace(-o);
   }


   /**
    * The ordering is checked first, so a negative result throws before any word changes, and equal
    * values give 0 directly. Each difference keeps bit 31 as the borrow, which the next word
    * subtracts.
    */
   @Override
   public void subtractInPlace(JCMPInteger other) throws JSAFE_InputException {
      JCMPInt cmpInput = (JCMPInt) other;
      if ((valueLen == 0) || (cmpInput.valueLen == 0)) {
         throw new JSAFE_InputException("Cannot subtract, one or both of the operands are not set.");
      }
      int mode = 0;
      int maxLoopLen;
      int borrow;
      if (currentlyObfuscated) mode |= 1;
      if (cmpInput.currentlyObfuscated) mode |= 2;
      if (mode != 0) {
         deobfuscateOperands(mode, this, cmpInput, null);
      }
      try {
         int compVal = compareTo(cmpInput);
         if (compVal <= 0) {
            if (compVal < 0) {
               throw new JSAFE_InputException("JCMPInt computation yields negative result.");
            }
            value[0] = 0;
            valueLen = 1;
            bitLength = 1;
            return;
         }
         maxLoopLen = cmpInput.valueLen;
         borrow = 0;
         for (int i = 0; i < maxLoopLen; i++) {
            int inVal = (value[i] & VALUE_INITIAL_MASK);
            inVal -= borrow;
            inVal -= (cmpInput.value[i] & VALUE_INITIAL_MASK);
            borrow = inVal >>> BITS_PER_WORD;
            value[i] = inVal;
         }
         // A borrow out of the last word of other ripples into the higher words of this.
         if (borrow != 0) {
            propagateBorrow(maxLoopLen);
         }
         normalize();
      } finally {
         if (mode != 0) {
            reobfuscateOperands(mode, this, cmpInput, null);
         }
      }
   }


   /**
    * Treats this as a magnitude with sign sgn1 and input2 with sign sgn2, stores the magnitude of
    * sgn1*this - sgn2*input2 in this, and returns its sign. output is scratch: when this is
    * smaller and the signs match, this's array moves into output and this becomes input2 minus the
    * old value. Example: sgn1=sgn2=1, this=3, input2=5 gives this=2 and sign -1.
    */
   private int subtractSigned(int sgn1, JCMPInt input2, int sgn2,
                              JCMPInt output) throws JSAFE_InputException {
      if (compareTo(input2) >= 0) {
         if (sgn1 == sgn2) {
            subtractInPlace(input2);
         } else {
            addInPlace(input2);
         }
         return sgn1;
      }
      if (sgn1 == sgn2) {
         swapContents(this, output);
         input2.subtract(output, this);
         return -sgn2;
      }
      addInPlace(input2);
      return -sgn2;
   }


   /**
    * Exchanges all state, including the array and its registration item, in constant time without
    * copying words.
    */
   private static void swapContents(JCMPInt int1, JCMPInt int2) {
      int[] tempval = int1.value;
      int tempLen = int1.valueLen;
      int bitsLen = int1.bitLength;
      ObfuscatorItem voi = int1.valueOI;
      boolean cob = int1.currentlyObfuscated;
      int1.value = int2.value;
      int1.valueLen = int2.valueLen;
      int1.bitLength = int2.bitLength;
      int1.valueOI = int2.valueOI;
      int1.currentlyObfuscated = int2.currentlyObfuscated;
      int2.value = tempval;
      int2.valueLen = tempLen;
      int2.bitLength = bitsLen;
      int2.valueOI = voi;
      int2.currentlyObfuscated = cob;
   }


   /**
    * Left-pads the minimal big-endian encoding with zero bytes up to len; for example, 258 with
    * len 4 gives {0, 0, 1, 2}. The intermediate array is wiped.
    */
   public byte[] toFixedLenOctetString(int len) throws JSAFE_InputException {
      byte[] byteval = toOctetString();
      if (byteval.length == len) {
         return byteval;
      }
      if (byteval.length > len) {
         JSAFE_Obfuscator.overwrite(byteval);
         throw new JSAFE_InputException("The JCMPInt is too large for the fixed length requested.");
      }
      // Left-pad with zero bytes.
      byte[] retval = new byte[len];
      int i = len-byteval.length,j=0;
      while (j < byteval.length) {
         retval[i] = byteval[j];
         ++j;
         ++i;
      }
      JSAFE_Obfuscator.overwrite(byteval);
      return retval;
   }


   /**
    * Minimal big-endian encoding, in which zero becomes one zero byte. Because 31 is not a
    * multiple of 8, multi-word values are written from the last byte backwards, with bytes packed
    * across word borders.
    */
   @Override
   public byte[] toOctetString() throws JSAFE_InputException {
      if (valueLen == 0) {
         throw new JSAFE_InputException("Cannot convert to octet string, JCMPInt not set.");
      }
      boolean wasObfuscated = false;
      if (currentlyObfuscated) {
         wasObfuscated = true;
         deobfuscate();
      }
      int vbits, idx, temp2;
      byte b;
      try {
         // For small integers
         if (valueLen == 1) {
            temp2 = value[0] & VALUE_INITIAL_MASK;
            int per4 = 4;
            // The mask tests run on the 31-bit value, so one word gives at most four bytes.
            if ((temp2 & 0xFF000000) == 0) {
               per4--;
               if ((temp2 & 0x00FF0000) == 0) {
                  per4--;
                  if ((temp2 & 0x0000FF00) == 0) {
                     per4--;
                  }
               }
            }
            byte[] ival = new byte[per4];
            idx = per4-1;
            vbits = 0;
            while (idx >= 0) {
               b = (byte) ((temp2 >>> vbits) & 0xFF);
               ival[idx] = b;
               --idx;
               vbits += 8;
            }
            return ival;
         }
         // Ok, normal case.
         if (bitLength == -1) {
            getBitLength();
         }
         int bval = ((bitLength+7)/8);
         byte[] ival = new byte[bval];
         int i,j;
         byte bout =0;
         i=0; j=bval-1;
         // vbits is the number of bits of the current word not yet written;
         // bout holds the partial byte left over from the previous word.
         vbits = 0;
         do {
            temp2 = value[i] & VALUE_INITIAL_MASK;
            ++i;
            if (vbits != 0) {
               // Complete the partial byte with the low bits of this word.
               ival[j] = bout;
               ival[j] |= (byte)((temp2 << vbits) & 0xFF);
               // Example: a leftover of 7 bits takes 1 bit of this word to finish its byte, which
               // leaves 30 bits of the word to write.
               temp2>>>=8-vbits;
               vbits = BITS_PER_WORD-(8-vbits);
               j--;
            } else {
               vbits=BITS_PER_WORD;
            }
            int shift = 0;
            while ((vbits > 8) && (j >= 0)) {
               ival[j] = (byte)((temp2>>>shift)&0xFF);
               vbits-=8;
               shift+=8;
               --j;
            }
            bout = (byte) ((temp2>>>shift)&0xFF);
         } while (i < valueLen);
         // Writes the last partial byte when one slot remains.
         if (j==0) {
            ival[j] = bout;
         }
         return ival;
      } finally {
         if (wasObfuscated) {
            obfuscate();
         }
      }
   }


   // Precondition: 0 <= multiplier < 2^31.
   // Adds mplier times thisLen words of this, starting at thisStart, into
   // output starting at startIndex, propagating any final carry.
   private void vectorMultiply(int mplier, int thisStart, int thisLen, JCMPInt output, int startIndex) {
      // Each step adds a product below 2^62, the output word and the running carry into a long,
      // keeps 31 bits and carries the rest, so the sum stays below 2^63. output needs room up to
      // index startIndex+thisLen.
      long vval, tcarry, rval;
      int i, retidx;
      vval = mplier;
      tcarry = 0;
      retidx = startIndex;
      for (i = 0; i < thisLen; i++) {
         tcarry+=(value[thisStart+i]&VALUE_INITIAL_MASK)*vval
                        +(output.value[retidx]&VALUE_INITIAL_MASK);
         output.value[retidx] = (int) tcarry;
         tcarry >>>= BITS_PER_WORD;
         ++retidx;
      }
      tcarry+=(output.value[retidx] & VALUE_INITIAL_MASK);
      rval = tcarry;
      tcarry >>>= BITS_PER_WORD;
      output.value[retidx] = (int) rval;
      // Raises output's length to cover the last word written, because callers start from a
      // one-word zero.
      if (retidx+1 > output.valueLen) {
         output.valueLen = retidx+1;
      }
      if (tcarry != 0) {
         output.propagateCarry(retidx+1);
      }
      rval = 0;
      tcarry = 0;
      return;
   }


   /**
    * Default field writing runs between prepareSerialization and restoreAfterSerialization.
    * valueOI is transient and is rebuilt when the object is read.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      boolean wasObfuscated = prepareSerialization();
      out.defaultWriteObject();
      restoreAfterSerialization(wasObfuscated);
   }
}
