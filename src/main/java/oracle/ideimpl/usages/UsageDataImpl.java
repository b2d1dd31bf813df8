/*
 * Wraps a HashStructure as usage event data and adds a time stamp setter.
 */
package oracle.ideimpl.usages;

import oracle.ide.usages.UsageData;
import oracle.javatools.data.HashStructure;

/**
 * Implementation of the UsageData
 */
public class UsageDataImpl extends UsageData {

  UsageDataImpl(HashStructure h) {
    super(h);
  }

  static UsageDataImpl newInstance(HashStructure h) {
    return new UsageDataImpl(h);
  }

  @Override
  public HashStructure getHashStructure() {
    return super.getHashStructure();
  }

  public void setEventTimeStamp(Long time) {
    // Stored as the decimal string of the Long; a null time throws NullPointerException.
    _hash.putString("time-stamp", time.toString());
  }


}
