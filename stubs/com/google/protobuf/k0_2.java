// Stands in for protobuf-lite's Internal.ProtobufList.
package com.google.protobuf;

import java.util.List;

public interface k0_2 extends List<Object> {
}
