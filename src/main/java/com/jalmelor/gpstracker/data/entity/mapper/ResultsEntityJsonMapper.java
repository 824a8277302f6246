/*
 * Subclass of BaseEntityJsonMapper with no members, so it behaves exactly like its parent.
 */
package com.jalmelor.gpstracker.data.entity.mapper;

public class ResultsEntityJsonMapper extends BaseEntityJsonMapper {
}
