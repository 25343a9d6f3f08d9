/*
 * Nine grade levels; declaration order sets each constant's ordinal value.
 */
package obtarex.com.app.entity;

public enum Grade {
  PRIMERO_PRIMARIA, SEGUNDO_PRIMARIA, 
  TERCERO_PRIMARIA, CUARTO_PRIMARIA,
  QUINTO_PRIMARIA, SEXTO_PRIMARIA, 
  PRIMERO_SECUNDARIA, SEGUNDO_SECUNDARIA,
  TERCERO_SECUNDARIA;
}
