// Stands in for protobuf's WireFormat.FieldType.
package com.google.protobuf;

public enum t2_2 {
    STRING, MESSAGE
}
