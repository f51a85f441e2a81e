/*
 * Declares get/set pairs for a benefit driver's value, its description and the date it takes
 * effect.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.utility.OfxDateTime;

public interface IBenefitDriver {
    
    String      getValue();
    void        setValue( String newValue );
    
    String      getDescription();
    void        setDescription( String newValue );
    
    OfxDateTime getEffectiveDate();
    void        setEffectiveDate( OfxDateTime newValue );
}
