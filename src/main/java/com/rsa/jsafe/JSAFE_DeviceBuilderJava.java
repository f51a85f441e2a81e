/*
 * Builds one object per requested entry, preferring a Java implementation made by
 * JA_ParseTransformation and, for an entry that yields none, asking other device builders for it.
 * Each buildObjects call resets devices, which records the device that supplied each entry and is
 * what getDeviceList returns. The call returns null if an entry flagged in shortList has no Java
 * object, or if no other builder supplies the missing one.
 */
package com.rsa.jsafe;

public class JSAFE_DeviceBuilderJava
extends JSAFE_DeviceBuilder
{
    /**
     * Device name per entry from the latest buildObjects call; null until the first call.
     */
    private String[] devices;

    JSAFE_DeviceBuilderJava()
    {
    }

    /**
     * Fallback search for a single entry: tries each builder other than the one at position, in
     * array order, and returns the first object produced. The matching builder's device name is
     * stored at devices[position], indexed by the entry rather than the builder.
     */
    private Object buildDeviceObject(String[] input, JSAFE_DeviceBuilder[] builders, String[] inputDevice, String[] description, int filterMode, boolean[] shortList, String[] deviceParameters, int position)
    {
        for (int i = 0; i < input.length; i++) {
            if (i != position) {
                // Builders are created lazily and stored in the caller's array, so later entries
                // reuse them.
                if (builders[i] == null) builders[i] = JA_ParseDevice.getDeviceObject(input[i]);
                Object[] res = builders[i].buildObjects(inputDevice, description, filterMode, shortList, deviceParameters, null, null, null);
                if (res != null) {
                    devices[position] = builders[i].getDevice();
                    return res[0];
                }
            }
        }
        return null;
    }

    public Object[] buildObjects(String[] input, String[] description, int filterMode, boolean[] shortList,
                                 String[] deviceParameters, String requestedDevice, String[] inputDevice, JSAFE_DeviceBuilder[] builders)
    {

        Object[] retVal = new Object[input.length];
        // Reset on each call so names from a previous build never leak into this one.
        devices = new String[input.length];

        JA_ParseTransformation transOb = new JA_ParseTransformation(filterMode);

        for (int i=0; i < input.length ;i++) {
            Object trans = transOb.getJavaObject(input, i, "com.rsa.jsafe.JA_", description, deviceParameters);
            if (trans != null) { // it was created so is a match
                retVal[i] = trans;
                devices[i] = "Java";
            }
            else {
                // A flagged entry must be built in Java here, so a miss fails the whole build.
                if (shortList[i]) return null;
                String[] temp = {input[i]};
                String[] des = null;
                if (description != null) {
                   des = new String[1];
                   des[0] = description[i];
                }
                // Forces the fallback builder to produce this single entry itself.
                boolean[] tempMust = {true};
                String[] sp = {deviceParameters[i]};
                // The entry index doubles as the builder index to skip: with two device builders
                // and entry 0 missing, only builder 1 is tried.
                Object give = buildDeviceObject(inputDevice, builders, temp, des, filterMode, tempMust, sp, i);
                if (give == null) return null;
                retVal[i] = give;
            }

        }

        return retVal;
    }

    public String getDevice()
    {
        return "Java";
    }

    public String[] getDeviceList()
    {
        return devices;
    }
}
