package com.rsa.asn1;

public class WrapContainer extends ASN1Container{

    private int wrapType;
    private ASN1Container internalContainer;
    private int unusedBits;


// -------------------------------------------------------------------------
// The constructor sets the internal container and then sets the state
// -------------------------------------------------------------------------

   public WrapContainer (int special, boolean optional, int definiteLength, int wrapType, ASN1Container internalContainer)
   {
      super (special, optional, definiteLength, wrapType);
      this.internalContainer = internalContainer;
      this.state |= 0x20000;
      this.wrapType = wrapType;
      if((internalContainer.special & 0x4000000) != 0)
         this.special |= 0x4000000;
   }


// -------------------------------------------------------------------------
// The internal container may be replaced at any time until noMoreData has
// been called; after that, throw exception.
// -------------------------------------------------------------------------

   public void addContainer(ASN1Container container) throws ASN_Exception
   {
      // 0x20000000 is set by noMoreData; after it the container cannot be replaced.
      if ((this.state & 0x20000000) != 0)
         throw new ASN_Exception ("Method noMoreData for WrapContainer has been called.");
      this.internalContainer = container;
   }


// -------------------------------------------------------------------------
// Data can only reach a WrapContainer through its internal container.
// -------------------------------------------------------------------------

   public void addNewData(byte [] data, int offset, int length, boolean primitive) throws ASN_Exception
   {
      throw new ASN_Exception ("A WrapContainer cannot accept new data through this method.");
   }


// -------------------------------------------------------------------------
// This method either calls internalContainer's berDecodeUpdate, or returns
// the checkDecodeWrapComplete calculation
// -------------------------------------------------------------------------

   protected int berDecodeData(ASN1Template template, int containerNum, byte[] data, int start,
   								int remainingLength, boolean run) throws ASN_Exception
   {
	   	  int startPos = start;
	   	  if (this.unusedBits == -1)
	   	  {
	   		 // For a BIT STRING the first content byte is the unused-bits count, read once; -1
	   		 // means it has not been read yet, so the octet is skipped only on the first call.
	   		 this.unusedBits = data[start];
	   		 start++;
	   		 remainingLength--;
	   	  }
	      int checkReturn = checkDecodeWrapComplete (template, data, start, remainingLength);
	
	      // 0x2000000 marks this container complete and 0x1000000 marks it waiting for more data;
	      // in either case the internal container is not called.
	      if (((this.state & 0x2000000) != 0) || ((this.state & 0x1000000) != 0))
	      {
	         return checkReturn;
	      }
	      else
	      {
	         // The last argument is an end index, not a count.
	         int length = this.internalContainer.berDecodeUpdate (template, containerNum, data, start, start + remainingLength);
	         if (this.theLength > 0)
	            this.theLength -= length;
	         
	         // The internal container did not finish, so this container waits for more data and
	         // reports only the bytes consumed.
	         if ( (this.internalContainer.state & 0x2000000) == 0) {
	            this.state |= 0x1000000;
	            return (start - startPos) + length;
	         }
	
	         start += length;
	
	         int checkComplete  = checkDecodeWrapComplete (template, data, start, remainingLength - length);
	         start += checkComplete;
	
	         if (((this.state & 0x2000000) == 0) && ((this.state & 0x1000000) == 0))
	            this.state |= 0x1000000;
	         // The count includes the unused-bits octet skipped on the first call.
	         return start - startPos;

	      }
   }


// -------------------------------------------------------------------------
// This tells the internal container to get ready to encode
// -------------------------------------------------------------------------

   void berEncodeInit(ASN1Container[] container, int pos)
   {
      super.berEncodeInit(container, pos);
      // The internal container is prepared on its own, with no container array.
      this.internalContainer.berEncodeInit(null, 0);
   }


// -------------------------------------------------------------------------
// checkDecodeWrapComplete checks to see if we are at the end of our encoding.
// If we are, it returns the number of bytes up to the ending.  If not, it
// checks to see if it has a full tag and length.  If it does, then it
// recursively calls itself until either we don't have a full tag and length,
// (at which point it sets the state and returns) or the state is complete.
// -------------------------------------------------------------------------

   private int checkDecodeWrapComplete (ASN1Template template, byte[] data, int start, int remainingLength) throws ASN_Exception
   {
      int startPos = start;

      // A positive theLength is a definite length with content still to come, so no ending can be
      // checked yet.
      if (this.theLength > 0)
         return 0;
      else if (this.theLength == 0)
      {
         this.state = 0x2000000;
         return 0;
      }
      else
      {
         // For indefinite lengths the low 16 bits of state count the outstanding end-of-contents
         // octets, two per marker; zero means every marker has been seen.
         int myState = this.state & 0xffff;
         
         if (myState == 0)
         {
            this.state = 0x2000000;
            return 0;
         }
         else if (remainingLength < 1)
         {
            this.state |= 0x1000000;
            return 0;
         }
         else
         {
            // Nothing pending and the next byte cannot start an end-of-contents marker
            if ((template.tagAndLenLen == 0) && (data[start] != 0))
               return 0;

            int i = placeTagAndLen (template, data, start, remainingLength);

            start += i;
            remainingLength -= i;

            // placeTagAndLen ran out of bytes; the partial tag and length stay in the template and
            // the bytes consumed so far are reported.
            if ((this.state & 0x1000000) != 0)
               return start - startPos;

            // An end-of-contents marker must be exactly 00 00; anything else at this point is
            // malformed.
            if ((template.tagAndLen[0] != 0) || (template.tagAndLen[1] != 0)) {
               throw new ASN_Exception ("Improper ending to indefinite length.");
            } else {
               // Each marker removes two from the count, so two nested indefinite levels (count 4)
               // need two markers before completion.
               this.state -= 2; // "Take off" the end we just read
               myState -= 2;
               template.tagAndLenLen = 0;
               if (myState == 0)
               {
                  this.state = 0x2000000;
                  return start - startPos;
               }
               else
               {
                  // Recurse to consume further markers in the same buffer; the result must be
                  // either complete or waiting for more data.
                  start += this.checkDecodeWrapComplete (template, data, start, remainingLength);

                  if (((this.state & 0x2000000) != 0) || ((this.state & 0x1000000) != 0))
                     return start - startPos;
                  else
                     throw new ASN_Exception ("Improper ending to indefinite length.");
               }
            }
         }
      }
   }


// -------------------------------------------------------------------------
// Writes the tag and length, the unused-bits octet for a BIT STRING, and
// then the internal container's encoding.
// -------------------------------------------------------------------------

   int derEncode(ASN1Container[] container, int containerNum, byte[] buffer, int pos) throws ASN_Exception
   {
      int startPos = pos;

      pos += super.derEncode(container, containerNum, buffer, pos);

      if (this.dataPresent)
      {
         // The unused-bits octet written is always 0.
         if (this.wrapType == 768)
            buffer[pos++] = 0;
            
         pos += this.internalContainer.derEncode(container, containerNum, buffer, pos);
      }
      return pos-startPos;
   }


// -------------------------------------------------------------------------
// Computes the encoded length, including the unused-bits octet for a
// BIT STRING and any explicit tag.
// -------------------------------------------------------------------------

   int derEncodeInit(ASN1Container[] template, int position)
   {
      this.dataLen = 0;

      this.setTag();

      if (this.dataPresent) {
         this.dataLen += this.internalContainer.derEncodeInit(null, 0);
         this.theLength = this.dataLen;

         if (this.wrapType == 768)
            this.theLength++;

         // One tag byte, the content and the length field; for a 5-byte BIT STRING body theLength
         // is 6, giving 7 + getLengthLen(6).
         int toReturn = 1 + this.theLength + ASN1Lengths.getLengthLen(this.theLength);

         if (this.explicitTag == -1)
            return toReturn;
         else
         {
            // With an explicit tag the whole inner encoding becomes the content of an outer tag
            // and length.
            this.explicitLength = toReturn;
            return 1 + this.explicitLength + ASN1Lengths.getLengthLen(toReturn);
         }
      } else
         return dataNotPresent(false, null, 0);
   }



// -------------------------------------------------------------------------
// Returns a blank WrapContainer.
// -------------------------------------------------------------------------

   public ASN1Container getBlankCopy()
   {
     // The copy is optional and shares the same internal container instance rather than a new one.
     return (ASN1Container) new WrapContainer (this.special, true, this.optionTag,
    		                                   this.wrapType, this.internalContainer);
   }


// -------------------------------------------------------------------------
// Returns a reference to the internalContainer.
// -------------------------------------------------------------------------

   public ASN1Container getContainer()
   {
      return this.internalContainer;
   }


// -------------------------------------------------------------------------
// Assumes that addContainer() and addNewData(), if called, have been called
// first.  Re-initializes the state, and initializes the internalContainer.
// -------------------------------------------------------------------------

   void initializeForDecode()
   {
      super.initializeForDecode();
      this.internalContainer.initializeForDecode();
      // -1 makes the first berDecodeData call read the unused-bits octet.
      if(this.wrapType == 768)
    	  this.unusedBits = -1;
      else
    	  this.unusedBits = 0;
   }


// -------------------------------------------------------------------------
// Called so that this container knows that no more data is coming.
// -------------------------------------------------------------------------

   public void noMoreData ()
   {
      this.state |= 0x20000000;
   }

// -------------------------------------------------------------------------
// Any WrapContainer counts as the same type, whatever its internal container.
// -------------------------------------------------------------------------

   public boolean sameType (ASN1Container container)
   {
	   if (container instanceof WrapContainer)
		   return true;
	   else
		   return false;
   }


// -------------------------------------------------------------------------
// Writes out the data that is contained in the internal container
// -------------------------------------------------------------------------

   protected int writeDataBER(ASN1Container[] container, int containerNum, byte[] buffer, int pos) throws ASN_Exception
   {
      int startPos = pos;

      pos += this.internalContainer.berEncodeUpdate(null, 0, buffer, pos);

      // 0x40000 is set only once the internal container reports complete; until then the caller
      // must call again.
      if (this.internalContainer.isComplete() == false)
         return pos-startPos;

      this.state |= 0x40000;

      return pos-startPos;
   }


// -------------------------------------------------------------------------
// This method is needed to write out the extra octet to the BIT STRING
// That houses the number of unused bits.
// -------------------------------------------------------------------------

   protected int writeTagBER (byte[] in, int pos)
   {
      int myPos = pos;
      pos += super.writeTagBER(in, pos);
      // The unused-bits octet is skipped when theLength is 0.
      if((this.wrapType == 768) && (this.theLength != 0))
         in[pos++] = 0;
      return pos - myPos;
   }
}
