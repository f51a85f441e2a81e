/*
 * Groups added objects into disjoint sets, or union-find. add makes each new object its own
 * one-member set, union merges the sets of two added objects, and find returns the element at the
 * root of an object's set. Two objects share a set exactly when find gives the same element for
 * both. Nodes sit in a Hashtable keyed by element, and path compression plus union by rank keep
 * the trees shallow.
 */
package com.lorvorio.utility;

import java.util.Hashtable;

public class DisjointSet2 {
   
   private Hashtable nodes;
   
   /**
    * Recurses up to the root, then on the way back points each node on the path straight at it. A
    * root is its own parent, so x.parent is the root in every case.
    */
   private DisjointSetNode findRoot(DisjointSetNode x) {
      if (x != x.parent) {
         x.parent = findRoot(x.parent);
      }
      return x.parent;
   }
   
   public Object find(Object x) throws IllegalArgumentException {
      if (null == x) {
         throw new IllegalArgumentException("Element cannot be null!");
      }
      
      DisjointSetNode xNode = (DisjointSetNode) nodes.get(x);
      // An object that was never added gives null, not an exception.
      if (null == xNode) {
         return null;
      }
      
      return findRoot(xNode).element;
   }
   
   public void union(Object x, Object y) throws IllegalArgumentException {
      if (null == x || null == y) {
         throw new IllegalArgumentException("Union: null element not allowed!");
      }
      
      DisjointSetNode xNode = (DisjointSetNode) nodes.get(x);
      DisjointSetNode yNode = (DisjointSetNode) nodes.get(y);
      if (null == xNode || null == yNode) {
         throw new IllegalArgumentException("Union: element not found in any set!");
      }
      
      DisjointSetNode xRoot = findRoot(xNode);
      DisjointSetNode yRoot = findRoot(yNode);
      
      // The lower-ranked root goes under the higher. On a tie, x's root goes under y's and y's
      // rank rises: two singletons of rank 0 give a root of rank 1.
      if (xRoot.rank > yRoot.rank) {
         yRoot.parent = xRoot;
      }
      else {
         xRoot.parent = yRoot;
         if (xRoot.rank == yRoot.rank) {
            yRoot.rank++;
         }
      }
   }
   
   public void add(Object o) {
      if (!nodes.containsKey(o)) {
         DisjointSetNode node = new DisjointSetNode(null, o);
         nodes.put(o, node);
      }
   }
   
   public DisjointSet2(int initialCapacity) {
      nodes = new Hashtable(initialCapacity);
   }
   
   public DisjointSet2() {
      nodes = new Hashtable();
   }
   
}
