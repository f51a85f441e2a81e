package com.lorvorio.utility;

/**
 * Disjoint set data structure node.
 */
class DisjointSetNode {
   Object element;
   DisjointSetNode parent;
   int rank;
   
   /**
    * Every node starts as its own root, with rank 0. The set argument is unused.
    */
   DisjointSetNode(DisjointSet2 set, Object in) {
      element = in;
      parent = this;
      rank = 0;
   }
}
